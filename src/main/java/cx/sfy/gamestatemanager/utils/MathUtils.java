/*
 * Static helpers convert a byte count to whole mebibytes and test whether text parses as an int or
 * a float.
 */
package cx.sfy.gamestatemanager.utils;

public class MathUtils {

	public static int toMegaByte(long number){
		// Integer division drops the remainder, so 1572864 bytes gives 1.
		number = number / 1048576; // mibibytes
		return (int) number;
	}

	public static boolean isInt(String str){
		try {
			Integer.parseInt(str);
		} catch (NumberFormatException nfe){
			return false;
		}
		return true;
	}

	public static boolean isFloat(String str){
		try {
			Float.parseFloat(str);
		} catch (NumberFormatException nfe){
			return false;
		}
		return true;
	}
}
