/*
 * A plain value holder, and toString prints both fields.
 */
package com.hn.union.ad.sdk.platform;

/**
 * Stand-in for the HN union SDK's ad error.
 */
public class HNAdError {
	private final int errorCode;
	private final String errorMsg;

	public HNAdError(int errorCode, String errorMsg) {
		this.errorCode = errorCode;
		this.errorMsg = errorMsg;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	@Override
	public String toString() {
		return "HNAdError{" + errorCode + ", " + errorMsg + "}";
	}
}
