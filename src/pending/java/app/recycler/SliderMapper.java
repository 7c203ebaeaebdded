package app.recycler;

import uo.Quantizer;

public final class SliderMapper {
   public static final SliderMapper INSTANCE = new SliderMapper();

   private SliderMapper() {
   }

   // Clamps the offset of position from items to [0, 1] and maps it onto a 0..10 scale.
   public final int scaleToIndex(float position, int items) {
      // Example: position 3.5 and items 3 give 0.5, then 5.0 before rounding.
      float relative = Math.max(0.0F, Math.min(position - (float)items, 1.0F));
      int index = Quantizer.round(relative * 10.0F);
      return index;
   }
}
