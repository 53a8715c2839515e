/*
 * Event carrying a creating user and a share-success boolean, also mirrored into flag.
 */
package com.sollario.lorvatia.event;

public class BooleanStringHolder {
	public boolean mSharedSuccess;
	public boolean flag;
	public String mCreatuser;

	public BooleanStringHolder(boolean success, String creatuser) {
		super();
		this.mSharedSuccess = success;
		this.mCreatuser = creatuser;
		this.flag = success;
	}

}
