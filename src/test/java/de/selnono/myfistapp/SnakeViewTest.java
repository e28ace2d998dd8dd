/*
 * Launches the app under Robolectric and drives its snake view by hand. The first test runs the
 * game tick by tick and sends a swipe. The second checks that a size change and destroying the
 * activity each cancel a timer.
 */
package de.selnono.myfistapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SnakeViewTest {

	/**
	 * Sends a touch-down at (100,100) and a move 50 ms later, offset by dx and dy. (60,10) is
	 * mostly horizontal and to the right.
	 */
	private static void swipe(SnakeView view, float dx, float dy) {
		long t = SystemClock.uptimeMillis();
		view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		view.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0));
	}

	@Test
	public void launchedGameMovesTurnsAndEndsAtTheBorder() throws Exception {
		// Finds the launcher activity from the app's package name instead of naming a class.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("de.selnono.myfirstapp");
		Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs the activity through create, start and resume, with a layout pass, so the
		// view has its size.
		Activity activity = Robolectric.buildActivity(start, launch).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		SnakeView view = (SnakeView) content.getChildAt(0);
		// With the timer cancelled, a tick happens only when myRunnable.run is called.
		view.timer.cancel(); // the test drives the ticks itself
		SnakeLogic logic = view.logic;
		assertTrue(view.getWidth() > 0 && logic.maxY > 0);
		assertTrue(logic.isRunning);
		logic.stone = new Pos(1, 1);

		Pos before = new Pos(logic.snake[logic.head]);
		// One tick moves the head up, which lowers y by one.
		view.myRunnable.run();
		assertEquals(before.x, logic.snake[logic.head].x);
		assertEquals(before.y - 1, logic.snake[logic.head].y);

		swipe(view, 60, 10);
		assertTrue(logic.dir == logic.right);
		// Gives at most maxX ticks for the game to end. The head stops at x == maxX, so that
		// column counts as off the board.
		for (int i = 0; i < logic.maxX && logic.isRunning; i++)
			view.myRunnable.run();
		assertFalse(logic.isRunning);
		assertEquals("Out of board", logic.statusMsg);
		assertEquals(logic.maxX, logic.snake[logic.head].x);

		// Once the game is over, a tick no longer moves the head.
		view.myRunnable.run();
		assertEquals(logic.maxX, logic.snake[logic.head].x);
	}

	private static void assertCancelled(Timer timer) {
		// schedule throws IllegalStateException on a cancelled Timer. The 60 s no-op task only
		// tests for that and never runs.
		assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
			public void run() {
			}
		}, 60000));
	}

	@Test
	public void aResizedOrClosedGameLeavesNoTimerRunning() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		SnakeView view = (SnakeView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
		Timer first = view.timer;
		// Laying out at half size changes the view's size. The view then starts a new timer and
		// must cancel the old one.
		view.layout(0, 0, view.getWidth() / 2, view.getHeight() / 2);
		assertNotSame(first, view.timer);
		assertCancelled(first);
		Timer second = view.timer;
		// Destroying the activity must cancel the timer that is current at that point.
		controller.destroy();
		assertCancelled(second);
	}
}
