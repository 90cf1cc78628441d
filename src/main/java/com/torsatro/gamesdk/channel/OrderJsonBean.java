/*
 * Holds a pay order read from JSON. It has no setters, so only reflection, as in Gson, fills it,
 * and the JSON keys must match the field names. A key that is absent leaves the field null, or 0
 * for money.
 */
package com.torsatro.gamesdk.channel;

public class OrderJsonBean {
    private String serverId;
    private String serverName;
    private String roleName;
    private String productId;
    private String productName;
    /**
     * In the channel test, money 600 reaches the platform as price "6".
     */
    private int money;
    private String orderNumber;
    private String extInfo;

    public String getServerId() { return serverId; }
    public String getServerName() { return serverName; }
    public String getRoleName() { return roleName; }
    public String getProductId() { return productId; }
    public String getProductName() { return productName; }
    public int getMoney() { return money; }
    public String getOrderNumber() { return orderNumber; }
    public String getExtInfo() { return extInfo; }
}
