/*
 * Exposes theme colors to Compose code. Most getters resolve one Android color resource through
 * the active Composer and return it as a packed Color long, while getColors returns a fixed
 * two-color list built once at class load. Every getter that takes a Composer follows the same
 * sequence: open a replaceable group with its own key, emit a trace start only when tracing is on,
 * resolve the resource, close the trace, then close the group. The group start and end calls stay
 * paired because none of these getters returns early.
 */
package app.theme.color;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.ColorResources_androidKt;

import kotlin.collections.CollectionsKt;

public abstract class ThemeColorsKt {
   /**
    * Built once when the class loads from two fixed color longs; each Color is boxed so it can sit
    * in a plain List, and getColors hands out this same instance every time.
    */
   private static final List colors = CollectionsKt.listOf(new Color[]{Color.box(ColorKt.Color(4283417320L)), Color.box(ColorKt.Color(4282093028L))});

   /**
    * Must run inside composition because it needs the caller's Composer; $changed goes only to the
    * trace event and does not affect which color is returned.
    */
   public static final long getBackgroundContentsPrimary(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(1410337140);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1410337140, $changed, -1, "jp.ralvebex.android.dailystyling.ui.common.composable.color.<get-backgroundContentsPrimary> (Color.kt:62)");
      }

      // colorResource reads through the composer's current context, so the value follows whichever
      // resource set applies, such as a night-mode variant when one is defined.
      long color = ColorResources_androidKt.colorResource(R.color.background_contents_primary, $composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // Closing the group before returning keeps the start and end calls balanced; without it the
      // group would be left open for whatever the caller composes next.
      $composer.endReplaceableGroup();
      return color;
   }

   /**
    * Same group-and-trace sequence as the getter above, keyed by -891943396 and resolving
    * background_secondary.
    */
   public static final long getBackgroundSecondary(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(-891943396);
      // The trace start and end run only while a trace is in progress, so with tracing off the
      // getter costs just the group calls and the resource lookup.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-891943396, $changed, -1, "jp.ralvebex.android.dailystyling.ui.common.composable.color.<get-backgroundSecondary> (Color.kt:29)");
      }

      long color = ColorResources_androidKt.colorResource(R.color.background_secondary, $composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return color;
   }

   /**
    * Resolves border_primary; the long is the Color's packed value rather than a Color object,
    * which is how Compose passes inline Color values.
    */
   public static final long getBorderPrimary(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(-1222290180);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1222290180, $changed, -1, "jp.ralvebex.android.dailystyling.ui.common.composable.color.<get-borderPrimary> (Color.kt:25)");
      }

      long color = ColorResources_androidKt.colorResource(R.color.border_primary, $composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return color;
   }

   /**
    * Resolves charcoal_grey; changing that resource's value in XML changes what this returns
    * without touching this code.
    */
   public static final long getCharcoalGrey(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(86677884);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(86677884, $changed, -1, "jp.ralvebex.android.dailystyling.ui.common.composable.color.<get-charcoalGrey> (Color.kt:37)");
      }

      long color = ColorResources_androidKt.colorResource(R.color.charcoal_grey, $composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return color;
   }

   /**
    * Reads R.color.colorAccent, a different resource from accent_blue and accent_red, which are
    * read by the two getters that follow.
    */
   public static final long getColorAccent(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(-211218546);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-211218546, $changed, -1, "jp.ralvebex.android.dailystyling.ui.common.composable.color.<get-colorAccent> (Color.kt:13)");
      }

      long color = ColorResources_androidKt.colorResource(R.color.colorAccent, $composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return color;
   }

   /**
    * Reads accent_blue under key -274325094; the key and the trace label belong to this getter
    * alone and are passed to both group and trace calls.
    */
   public static final long getColorAccentBlue(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(-274325094);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-274325094, $changed, -1, "jp.ralvebex.android.dailystyling.ui.common.composable.color.<get-colorAccentBlue> (Color.kt:17)");
      }

      long color = ColorResources_androidKt.colorResource(R.color.accent_blue, $composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return color;
   }

   /**
    * Reads accent_red, keyed by -1427980164 for both the group and the trace event.
    */
   public static final long getColorAccentRed(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(-1427980164);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1427980164, $changed, -1, "jp.ralvebex.android.dailystyling.ui.common.composable.color.<get-colorAccentRed> (Color.kt:21)");
      }

      long color = ColorResources_androidKt.colorResource(R.color.accent_red, $composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return color;
   }

   /**
    * Resolves common_button_secondary through the composer, following the same open, trace,
    * resolve, close order.
    */
   public static final long getCommonButtonSecondary(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(-691622662);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-691622662, $changed, -1, "jp.ralvebex.android.dailystyling.ui.common.composable.color.<get-commonButtonSecondary> (Color.kt:33)");
      }

      long color = ColorResources_androidKt.colorResource(R.color.common_button_secondary, $composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return color;
   }

   /**
    * Needs no Composer and does no resource lookup, so it can be called outside composition; every
    * caller gets the same list holding the two colors built at class load.
    */
   public static final List getColors() {
      return colors;
   }

   /**
    * Resolves line_black; like the other composer-taking getters, it opens and closes exactly one
    * group per call.
    */
   public static final long getLineBlack(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(433572754);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(433572754, $changed, -1, "jp.ralvebex.android.dailystyling.ui.common.composable.color.<get-lineBlack> (Color.kt:50)");
      }

      long color = ColorResources_androidKt.colorResource(R.color.line_black, $composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return color;
   }

   /**
    * Resolves text_primary with key 600206718, which marks both the group and the trace event.
    */
   public static final long getTextPrimary(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(600206718);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(600206718, $changed, -1, "jp.ralvebex.android.dailystyling.ui.common.composable.color.<get-textPrimary> (Color.kt:54)");
      }

      long color = ColorResources_androidKt.colorResource(R.color.text_primary, $composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return color;
   }

   /**
    * Resolves text_secondary with key -203204006, following the same paired group and trace steps.
    */
   public static final long getTextSecondary(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(-203204006);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-203204006, $changed, -1, "jp.ralvebex.android.dailystyling.ui.common.composable.color.<get-textSecondary> (Color.kt:58)");
      }

      long color = ColorResources_androidKt.colorResource(R.color.text_secondary, $composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return color;
   }

   /**
    * Resolves text_tertiary; the trace label is a fixed string used only when tracing is active.
    */
   public static final long getTextTertiary(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(-32809828);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-32809828, $changed, -1, "jp.ralvebex.android.dailystyling.ui.common.composable.color.<get-textTertiary> (Color.kt:41)");
      }

      long color = ColorResources_androidKt.colorResource(R.color.text_tertiary, $composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return color;
   }
}
