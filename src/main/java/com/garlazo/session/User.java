/*
 * Reads the user, business and device ids from SessionManager and returns a fixed default string
 * for each when no one is logged in. The instance methods implement UserUniqueIds by delegating to
 * the static getters, so callers can get the ids through the interface.
 */
package com.garlazo.session;

public final class User implements UserUniqueIds {

	/**
	 * Not final, so assigning it changes what getUserId returns when logged out; the other two
	 * getters use the literal.
	 */
	public static String DEF_USER_STR = "0000011111";

	@Override
	public String userId() {
		return User.getUserId();
	}

	@Override
	public String businessId() {
		return User.getBusinessId();
	}

	@Override
	public String deviceId() {
		return User.getDeviceId();
	}

	public static String getUserId() {
		if (!SessionManager.getInstance().isLoggedIn()) {
			return DEF_USER_STR;
		}
		return SessionManager.getInstance().getUserId();
	}

	public static String getBusinessId() {
		if (!SessionManager.getInstance().isLoggedIn()) {
			return "0000011111";
		}
		return SessionManager.getInstance().getBusinessId();
	}

	public static String getDeviceId() {
		if (!SessionManager.getInstance().isLoggedIn()) {
			return "0000011111";
		}
		return SessionManager.getInstance().getDeviceId();
	}

	public static boolean hasAgreedTnC(){
		return SessionManager.getInstance().getHasAgreedTnc();
	}
}
