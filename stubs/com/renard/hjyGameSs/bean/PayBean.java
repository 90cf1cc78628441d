/* Stand-in for the platform SDK's order: what pay hands to billing. */
package com.renard.hjyGameSs.bean;

public class PayBean {
    public final String gameId, serverName, roleName, productId, productName, price, orderNumber, extInfo;

    public PayBean(String gameId, String serverName, String roleName, String productId, String productName,
                   String price, String orderNumber, String extInfo) {
        this.gameId = gameId;
        this.serverName = serverName;
        this.roleName = roleName;
        this.productId = productId;
        this.productName = productName;
        this.price = price;
        this.orderNumber = orderNumber;
        this.extInfo = extInfo;
    }
}
