/*
 * Holds one value and reads it back by a plain cast, so a wrong-type read throws
 * ClassCastException here, not AIR's checked FRETypeMismatchException.
 */
package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's FREObject: one ActionScript value (String, Boolean, int or
 * Number). A read of another type throws, as the runtime's type mismatch does.
 */
public class FREObject
{
	private final Object value;
	//----------------------------------------------------------------------
	private FREObject(Object value) {
		this.value = value;
	}
	//----------------------------------------------------------------------
	public static FREObject newObject(String value) {
		return new FREObject(value);
	}
	//----------------------------------------------------------------------
	public static FREObject newObject(boolean value) {
		return new FREObject(value);
	}
	//----------------------------------------------------------------------
	public static FREObject newObject(int value) {
		return new FREObject(value);
	}
	//----------------------------------------------------------------------
	public static FREObject newObject(double value) {
		return new FREObject(value);
	}
	//----------------------------------------------------------------------
	public String getAsString() {
		return (String)value;
	}
	//----------------------------------------------------------------------
	public boolean getAsBool() {
		return (Boolean)value;
	}
	//----------------------------------------------------------------------
	public int getAsInt() {
		return (Integer)value;
	}
	//----------------------------------------------------------------------
	public double getAsDouble() {
		return ((Number)value).doubleValue();
	}
}
