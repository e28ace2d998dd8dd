package de.selnono.myfistapp;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launcher activity: shows the snake game, start length 5, growth 3 per stone.
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Tests find this view as the first child of android.R.id.content.
		setContentView(new SnakeView(this, 5, 3));
	}
}
