package app.recycler;

public class OneShot {
   private final Object value;
   private boolean taken;

   public OneShot(Object value) {
      this.value = value;
   }

   // Hands out the value on the first call only; later calls return null.
   public final Object take() {
      if (this.taken) {
         return null;
      } else {
         this.taken = true;
         // A null value looks the same as an already-taken result.
         return this.value;
      }
   }
}
