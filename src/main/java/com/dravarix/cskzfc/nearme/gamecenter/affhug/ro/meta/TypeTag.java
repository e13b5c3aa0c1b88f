/*
 * Empty interface with no members, so implementing it adds no methods.
 */
package com.dravarix.cskzfc.nearme.gamecenter.affhug.ro.meta;

public interface TypeTag {
	
}
