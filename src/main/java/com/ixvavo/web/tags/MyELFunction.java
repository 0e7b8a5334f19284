/*
 * Supplies a static EL helper that upper-cases text, returning null for null or blank input.
 */
package com.ixvavo.web.tags;

public class MyELFunction {

	public static String toUpperCase(String source) {
		
		if (source != null && !"".equals(source.trim())) {
			
			return source.toUpperCase();
		}
		
		return null;
	}
}
