/*
 * Event carrying one package-private boolean flag.
 */
package com.sollario.lorvatia.event;

public class PackageBooleanHolder {
	boolean isMyPackageF;

	public PackageBooleanHolder(boolean myPackageF){
		this.isMyPackageF = myPackageF;
	}
}
