package jp.ralvebex.android.dailystyling;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Initial capacity only; the array grows if more than 376 entries are added.
   */
  private static final SparseIntArray idLookup = new SparseIntArray(376);
}
