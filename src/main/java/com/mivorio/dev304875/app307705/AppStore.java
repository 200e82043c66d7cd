/*
 * Lists three app stores, each with an int code.
 */
package com.mivorio.dev304875.app307705;

public enum AppStore {
	GOOGLE_PLAY(0),
	AMAZON_APP_STORE(1),
	SAMSUNG_APP_STORE(2);
	
	private final int storeCode;
	
	AppStore(final int code) {
		storeCode = code;
	}
	
	/**
	 * Returns the first constant in declaration order whose code is 0, else GOOGLE_PLAY; with the
	 * codes shown this is GOOGLE_PLAY.
	 */
	public static AppStore getDefault() {
		return AppStore.GOOGLE_PLAY.storeCode == 0 ?
			AppStore.GOOGLE_PLAY :
				AppStore.AMAZON_APP_STORE.storeCode == 0 ? AppStore.AMAZON_APP_STORE :
					AppStore.SAMSUNG_APP_STORE.storeCode == 0 ? AppStore.SAMSUNG_APP_STORE : AppStore.GOOGLE_PLAY;
	}
}
