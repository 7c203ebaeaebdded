/*
 * Package-private base that adds only a public no-argument constructor to FloatMath.
 */
package util.comparison;

class ComparisonUtilsBase extends FloatMath {
    public ComparisonUtilsBase() {
    }
}
