/*
 * Prints the hard-coded version string to standard output when run as a program.
 */
package cn.melretra.BikeRider;

public class GetVersionCode {
	public static void main(String[] args) {
		String version = "1.1.0";
		System.out.println(version);
	}
}
