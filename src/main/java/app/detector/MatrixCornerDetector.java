package app.detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

/**
 * Detects the corners of a region of black pixels in a bit matrix.
 * <p>
 * Starting from a small box around a given point, each edge of the box is pushed outward
 * as long as it still contains black pixels.
 * <p>
 * Each corner of the resulting box is then searched diagonally for the nearest black pixel.
 */
public final class MatrixCornerDetector {

	/**
	 * The bounds are inclusive pixel coordinates of the initial box. detect() works on copies, so
	 * it can run again from the same start.
	 */
	private final BitMatrix image;
	private final int height;
	private final int left;
	private final int right;
	private final int top;
	private final int bottom;
	private final int width;

	/**
	 * Default constructor to initialize with <code>image</code>.<br>
	 * This constructor traverses from the center of <code>image</code>.<br>
	 * <code>image</code> center is <code>x: width / 2, y: height / 2</code>.
	 * The threshold <code>scanRange</code> for traversing edge is <code>10</code>.
	 *
	 * @param image the reference to the {@link BitMatrix} object to traverse.
	 * @throws NotFoundException if the initial box does not fit into the image.
	 */
	public MatrixCornerDetector(final BitMatrix image) throws NotFoundException {
		// Starts at x = m()/2, y = j()/2, the values the other constructor stores as width and
		// height.
		this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
	}

	/**
	 * Initialize with <code>image</code> to traverse from the center of <code>point (x, y)</code>.<br>
	 * The initial box is <code>scanRange</code> pixels wide and high, centered on that point.
	 *
	 * @param image     the reference to the {@link BitMatrix} object to traverse.
	 * @param scanRange size of the initial box.
	 * @param x         X-coordinate of the position to traverse from.
	 * @param y         Y-coordinate of the position to traverse from.
	 * @throws NotFoundException if the initial box does not fit into the image.
	 */
	public MatrixCornerDetector(final BitMatrix image, final int scanRange, final int x, final int y) throws NotFoundException {
		this.image = image;
		height = image.getHeight();
		width = image.getWidth();
		// Example: scanRange 10 around x 50 gives left 45 and right 55, an 11-pixel span since
		// both ends are inclusive. An odd range rounds down, so 9 gives 4 on each side.
		int halfScanRange = scanRange / 2;
		left = x - halfScanRange;
		right = x + halfScanRange;
		top = y - halfScanRange;
		bottom = y + halfScanRange;
		// Valid coordinates run 0 to width-1 and 0 to height-1, so a bound equal to width or
		// height is already outside.
		if (top < 0 || left < 0 || bottom >= height || right >= width) {
			throw NotFoundException.getNotFoundInstance();
		}
	}

	/**
	 * Moves each corner point by one pixel.
	 * The direction of the move depends on whether the bottom right point
	 * lies in the left or the right half of the image.
	 *
	 * @param pointBR the bottom right corner point.
	 * @param pointBL the bottom left corner point.
	 * @param pointTR the top right corner point.
	 * @param pointTL the top left corner point.
	 * @return position of the adjusted corner-points.
	 */
	private ResultPoint[] expandCorners(final ResultPoint pointBR,
	                                  final ResultPoint pointBL,
	                                  final ResultPoint pointTR,
	                                  final ResultPoint pointTL) {
		float rightX = pointBR.getX();
		float rightY = pointBR.getY();
		float leftX = pointBL.getX();
		float leftY = pointBL.getY();
		float topRightX = pointTR.getX();
		float topRightY = pointTR.getY();
		float topLeftX = pointTL.getX();
		float topLeftY = pointTL.getY();
		if (rightX < width / 2.0f) {
			// The result order is top-left, bottom-left, top-right, bottom-right, which is not the
			// parameter order.
			return new ResultPoint[]{
					new ResultPoint(topLeftX - 1.0f, topLeftY + 1.0f),
					new ResultPoint(leftX + 1.0f, leftY + 1.0f),
					new ResultPoint(topRightX - 1.0f, topRightY - 1.0f),
					new ResultPoint(rightX + 1.0f, rightY - 1.0f),
			};
		} else {
			return new ResultPoint[]{
					new ResultPoint(topLeftX + 1.0f, topLeftY + 1.0f),
					new ResultPoint(leftX + 1.0f, leftY - 1.0f),
					new ResultPoint(topRightX - 1.0f, topRightY + 1.0f),
					new ResultPoint(rightX - 1.0f, rightY - 1.0f),
			};
		}
	}

	/**
	 * Whether black pixel is in the line from <code>(start, fixed)</code> to <code>(end, fixed)</code> or
	 * <code>(fixed, start)</code> to <code>(fixed, end)</code>.
	 *
	 * @param start            the first coordinate of the line to scan.
	 * @param end              the last coordinate of the line to scan.
	 * @param fixed            X-coordinate or Y-coordinate of the fixed position of line to be scanned.
	 * @param fixedXHorizontal true if the line is horizontal and <code>fixed</code> is its y-coordinate,
	 *                         false if the line is vertical and <code>fixed</code> is its x-coordinate.
	 * @return true if the black pixel is on the line.
	 */
	private boolean hasBlackInRange(final int start, final int end, final int fixed, final boolean fixedXHorizontal) {
		int value;
		// Both ends are inclusive. In either branch e receives the column first and the row
		// second.
		if (fixedXHorizontal) {
			for (value = start; value <= end; value++) {
				if (image.get(value, fixed)) {
					return true;
				}
			}
		} else {
			for (value = start; value <= end; value++) {
				if (image.get(fixed, value)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Detects a candidate for corner of rectangle
	 * by traversing pixels from a point to a point along the line.
	 *
	 * @param startX X-coordinate of start point.
	 * @param startY Y-coordinate of start point.
	 * @param endX   X-coordinate of end point.
	 * @param endY   Y-coordinate of end point.
	 * @return a {@link ResultPoint} encapsulating a corner of rectangle, or null if no black pixel is on the line.
	 */
	private ResultPoint findBlackPoint(final float startX, final float startY, final float endX, final float endY) {
		// A length that rounds to 0 makes the steps NaN or infinite, but the loop then never runs
		// and null is returned. The end point itself is never tested.
		int distance = MathUtils.round(MathUtils.distance(startX, startY, endX, endY));
		// Example: (0,10) to (10,0) is 14.14, rounded to 14, so each step moves about 0.71 px on
		// each axis.
		float xStep = (endX - startX) / distance;
		float yStep = (endY - startY) / distance;
		for (int i = 0; i < distance; i++) {
			int x = MathUtils.round(startX + i * xStep);
			int y = MathUtils.round(startY + i * yStep);
			if (image.get(x, y)) {
				return new ResultPoint(x, y);
			}
		}
		return null;
	}

	/**
	 * Detects the corners of the rough rectangle.<br>
	 * Pushes the edges of the initial box outward until none of them contains black pixels,
	 * then searches each corner of the box diagonally for the nearest black pixel.
	 *
	 * @return {@link ResultPoint} array encapsulating the four corners of the rectangle.
	 * @throws NotFoundException if the box reaches the border of the image or a corner is not found.
	 */
	public ResultPoint[] detect() throws NotFoundException {

		int left = this.left;
		int right = this.right;
		int top = this.top;
		int bottom = this.bottom;
		boolean sizeExceeded = false;
		boolean atLeastOneBlackPointFoundOnEdge = true;

		// true once a black pixel has been found on the corresponding edge
		boolean scalingRight = false;
		boolean scalingBottom = false;
		boolean scalingLeft = false;
		boolean scalingTop = false;

		// repeat while the last pass moved any edge outward
		while (atLeastOneBlackPointFoundOnEdge) {

			// Growing one edge lengthens the two edges beside it, so every edge is rescanned until
			// a full pass moves none.
			atLeastOneBlackPointFoundOnEdge = false;

			// push the right edge outward
			boolean rightEdgeBlack = true;
			// Until its first black line is found, an edge keeps moving over white lines. After
			// that it stops at the first all-white line.
			while ((rightEdgeBlack || !scalingRight) && right < width) {

				rightEdgeBlack = hasBlackInRange(top, bottom, right, false);
				if (rightEdgeBlack) {
					right++;
					atLeastOneBlackPointFoundOnEdge = true;
					scalingRight = true;
				} else if (!scalingRight) {
					right++;
				}
			}

			// Reaching the image border means the region is not enclosed, and the whole detection
			// fails.
			if (right >= width) {
				sizeExceeded = true;
				break;
			}

			// push the bottom edge outward
			boolean bottomEdgeBlack = true;
			while ((bottomEdgeBlack || !scalingBottom) && bottom < height) {

				bottomEdgeBlack = hasBlackInRange(left, right, bottom, true);
				if (bottomEdgeBlack) {
					bottom++;
					atLeastOneBlackPointFoundOnEdge = true;
					scalingBottom = true;
				} else if (!scalingBottom) {
					bottom++;
				}
			}

			if (bottom >= height) {
				sizeExceeded = true;
				break;
			}

			// push the left edge outward
			boolean leftEdgeBlack = true;
			while ((leftEdgeBlack || !scalingLeft) && left >= 0) {

				leftEdgeBlack = hasBlackInRange(top, bottom, left, false);
				if (leftEdgeBlack) {
					left--;
					atLeastOneBlackPointFoundOnEdge = true;
					scalingLeft = true;
				} else if (!scalingLeft) {
					left--;
				}
			}

			if (left < 0) {
				sizeExceeded = true;
				break;
			}

			// push the top edge outward
			boolean topEdgeBlack = true;
			while ((topEdgeBlack || !scalingTop) && top >= 0) {

				topEdgeBlack = hasBlackInRange(left, right, top, true);
				if (topEdgeBlack) {
					top--;
					atLeastOneBlackPointFoundOnEdge = true;
					scalingTop = true;
				} else if (!scalingTop) {
					top--;
				}
			}

			if (top < 0) {
				sizeExceeded = true;
				break;
			}
		}

		if (sizeExceeded) {
			throw NotFoundException.getNotFoundInstance();
		}

		// The box width bounds the diagonal search at all four corners, even when the height
		// differs.
		int maxSize = right - left;

		m_2Search:
		{
		}

		ResultPoint z = null;
		for (int i = 1; i < maxSize; i++) {
			// Diagonal i cuts off the bottom-left corner i pixels along both edges, so black
			// pixels closest to the corner are found first.
			z = findBlackPoint(left, bottom - i, left + i, bottom);
			if (z != null) {
				break;
			}
		}

		if (z == null) {
			throw NotFoundException.getNotFoundInstance();
		}

		ResultPoint t = null;
		for (int i = 1; i < maxSize; i++) {
			// The same search at the top-left corner.
			t = findBlackPoint(left, top + i, left + i, top);
			if (t != null) {
				break;
			}
		}

		if (t == null) {
			throw NotFoundException.getNotFoundInstance();
		}

		ResultPoint x = null;
		for (int i = 1; i < maxSize; i++) {
			// The same search at the top-right corner, walking leftward.
			x = findBlackPoint(right, top + i, right - i, top);
			if (x != null) {
				break;
			}
		}

		if (x == null) {
			throw NotFoundException.getNotFoundInstance();
		}

		ResultPoint y = null;
		for (int i = 1; i < maxSize; i++) {
			// The same search at the bottom-right corner.
			y = findBlackPoint(right, bottom - i, right - i, bottom);
			if (y != null) {
				break;
			}
		}

		if (y == null) {
			throw NotFoundException.getNotFoundInstance();
		}

		// The arguments follow the parameter order of expandCorners: bottom-right, bottom-left,
		// top-right, top-left.
		return expandCorners(y, z, x, t);
	}

}
