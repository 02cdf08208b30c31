/*
 * Checked exception that carries an integer reason code alongside the optional message, with
 * constants separating I/O failures from parse failures.
 */
package com.melvano.android.weather.exception;

/**
 * Exception pattern In case of any fallout situations
 */
public class WeatherException extends Exception {

	public static final int IO_ERROR_CODE = 400;
	public static final int PARSE_ERROR_CODE = 500;

	private int reasonCode;

	public WeatherException(int reasonCode, String detailMessage) {
		super(detailMessage);
		this.reasonCode = reasonCode;
	}

	public WeatherException(int reasonCode) {
		this.reasonCode = reasonCode;
	}

	/**
	 * Leaves reasonCode at 0, which matches neither constant.
	 */
	public WeatherException() {
	}

	public int getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(int reasonCode) {
		this.reasonCode = reasonCode;
	}

}
