/*
 * Creates four empty ThreadLocal slots once at class load and reports pooling as switched off.
 */
package app.pool;

public abstract class ThreadLocalPool {
   private static final boolean ENABLED = false;
   private static final ThreadLocal[] LOCALS;

   static {
      ThreadLocal[] locals = new ThreadLocal[4];

      for(int i = 0; i < locals.length; ++i) {
         locals[i] = new ThreadLocal();
      }

      LOCALS = locals;
   }

   /**
    * Always returns false, since ENABLED is a compile-time constant.
    */
   public static final boolean isEnabled() {
      return ENABLED;
   }
}
