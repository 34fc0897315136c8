/*
 * Declares the permission name string as a nested static constant.
 */
package com.zenbevio.www;

public final class Manifest {
	public static final class permission {
		public static final String KW_SDK_BROADCAST = "com.gzcx.jqrbxwjj.vivo.permission.KW_SDK_BROADCAST";
	}
}
