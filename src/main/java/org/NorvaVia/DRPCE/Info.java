/*
 * Holds a version label as a package-private instance field.
 */
package org.NorvaVia.DRPCE;

public class Info {
	/**
	 * Only code in this package can read it, through an Info instance.
	 */
	String Version = "1.2 Release";
}
