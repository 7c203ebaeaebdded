/*
 * Measure scope that measures one item under packed constraints.
 */
package app.lazy.list;

import java.util.List;

import n1.MeasureScope;

public interface LazyLayoutMeasure extends MeasureScope {
    List measureItem(int i, long j);

    @Override
    float toDp(int i);
}
