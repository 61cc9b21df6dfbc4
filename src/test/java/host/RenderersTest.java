/*
 * For each renderer and each of its three constructors, it builds a view, draws it once, and
 * checks that exactly two records arrived. The first is the activation with that constructor's
 * parameter-type string and arguments. The second is the onDraw call carrying the same canvas.
 */
package host;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;


@RunWith (org.robolectric.RobolectricTestRunner.class)
public class RenderersTest
{
	// Indexed by argument count minus one; within an entry, the parameter types are joined with
	// colons.
	static final String[] PARAMETER_TYPES = {
		"Android.Content.Context, Mono.Android",
		"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android",
		"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
	};

	@Test
	public void eachConstructorActivatesWithItsParameterTypesAndDrawingHandsTheCanvasOn () throws Exception
	{
		android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication ();
		Object[] args = { context, org.robolectric.Robolectric.buildAttributeSet ().setClassAttribute ("zalviza.Renderer").build (), 0 };
		Class<?>[] parameters = { android.content.Context.class, android.util.AttributeSet.class, int.class };
		android.graphics.Canvas canvas = new android.graphics.Canvas (android.graphics.Bitmap.createBitmap (8, 8, android.graphics.Bitmap.Config.ARGB_8888));
		for (Class<?> type : new Class<?>[] { zalviza.NativeVolumeViewRenderer.class, zalviza.NativeZoomCustomViewRenderer.class }) {
			String managedType = "ProgFTV.Droid.NativeViews." + type.getSimpleName () + ", ProgFTV.Android";
			for (int count = 1; count <= 3; count++) {
				Recorder recorder = Recorder.install ();
				// Taking the first count arguments and parameter classes picks the constructor;
				// for example, count 2 gives Context and AttributeSet.
				Object[] given = java.util.Arrays.copyOf (args, count);
				android.view.View view = (android.view.View) type.getConstructor (java.util.Arrays.copyOf (parameters, count)).newInstance (given);
				view.draw (canvas);
				assertEquals (2, recorder.received.size ());
				// The view itself must be the recorded instance.
				recorder.expect (0, true, managedType, PARAMETER_TYPES [count - 1], view, given);
				recorder.expect (1, false, managedType, "GetOnDraw_Landroid_graphics_Canvas_Handler", view, canvas);
			}
		}
	}
}
