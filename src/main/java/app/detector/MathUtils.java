package app.detector;

/**
 * Math utility methods.
 */
public abstract class MathUtils {

	/**
	 * Calculates the distance between 2 points.
	 *
	 * @param aX the x component of the first point.
	 * @param aY the y component of the first point.
	 * @param bX the x component of the second point.
	 * @param bY the y component of the second point.
	 * @return the distance between 2 points.
	 */
	public static float distance(final float aX, final float aY, final float bX, final float bY) {
		// The float difference is widened, then summed as squares in double; only the root is
		// narrowed back to float.
		double xDiff = aX - bX;
		double yDiff = aY - bY;
		return (float)Math.sqrt(xDiff * xDiff + yDiff * yDiff);
	}

	/**
	 * Calculates the distance between 2 points.
	 *
	 * @param aX the x component of the first point.
	 * @param aY the y component of the first point.
	 * @param bX the x component of the second point.
	 * @param bY the y component of the second point.
	 * @return the distance between 2 points.
	 */
	public static float distance(final int aX, final int aY, final int bX, final int bY) {
		double xDiff = aX - bX;
		double yDiff = aY - bY;
		return (float)Math.sqrt(xDiff * xDiff + yDiff * yDiff);
	}

	/**
	 * Converts a float to an int,
	 * rounded to the nearest integer.
	 *
	 * @param d the float to be rounded.
	 * @return the int value, rounded.
	 */
	public static int round(final float d) {
		// Rounds halves away from zero because the cast truncates toward zero: 2.5f gives 3, -2.5f
		// gives -3, -2.4f gives -2.
		return (int)(d + (d < 0.0f ? -0.5f : 0.5f));
	}

	/**
	 * Sums an int array.
	 *
	 * @param array the array to be summed.
	 * @return the sum of the array.
	 */
	public static int sum(final int[] array) {
		// An empty array sums to 0. Totals past the int range wrap around.
		int sum = 0;
		for (int n : array) {
			sum += n;
		}
		return sum;
	}
}
