/*
 * Checks under Robolectric that the package's launch intent opens MainActivity with a WebView and
 * a ProgressBar in its layout, and that every public field of each class nested in R names its own
 * resource.
 */
package com.ralnerex.science31654;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ProgressBar;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void launcherShowsWebViewAndProgressBar() {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.ralnerex.science31654");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // setup() runs the activity through creation to a resumed state, so its layout is inflated
    // before the view lookups.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertTrue(activity.findViewById(R.id.webview) instanceof WebView);
    assertTrue(activity.findViewById(R.id.progressBar) instanceof ProgressBar);
  }

  @Test
  public void everyFieldOfRNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // getInt(null) reads each static field's ID; for example, a field icon in class drawable
        // must resolve to package:drawable/icon.
        assertEquals("com.ralnerex.science31654:" + type.getSimpleName() + "/" + field.getName(),
            RuntimeEnvironment.getApplication().getResources()
                .getResourceName(field.getInt(null)));
      }
    }
  }
}
