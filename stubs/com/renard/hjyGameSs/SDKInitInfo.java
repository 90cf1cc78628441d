/* Stand-in for the platform SDK's init settings; the project sets none. */
package com.renard.hjyGameSs;

public class SDKInitInfo {
}
