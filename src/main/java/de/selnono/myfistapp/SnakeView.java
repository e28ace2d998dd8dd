/*
 * Android view that shows a SnakeLogic game and drives it. A java.util.Timer fires every 200 ms on
 * its own thread, and UpdateGUI posts myRunnable to a Handler created with the view, so moveSnake
 * and invalidate run on the view's thread rather than the timer thread. onSizeChanged sizes the
 * board from the view's aspect ratio and restarts the game and timer. Touch drags set the
 * direction, and onDraw paints grid, snake, stone and the game-over text.
 */
package de.selnono.myfistapp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

public class SnakeView extends View {
	private int cellUnit;
	private float previousX, previousY;
	Timer timer;

	// Class to update the GUI safely from a time thread
	final Handler myHandler = new Handler();
	final Runnable myRunnable = new Runnable() {
		public void run() {
			// The timer stops as soon as a move ends the game, so no further ticks are posted.
			if (logic.moveSnake() == false) {
				logic.isRunning = false;
				timer.cancel();
			}
			invalidate();
		}
	};

	private RectF ballBounds = new RectF();
	private Paint paint = new Paint();
	SnakeLogic logic;

	public SnakeView(Context context, int startLen, int addLen) {
		super(context);
		paint.setTypeface(Typeface.MONOSPACE);
		paint.setTextSize(15);
		logic = new SnakeLogic(startLen, addLen);
	}

	public void onSizeChanged(int w, int h, int oldW, int oldH) {
		// maxY scales maxX by height/width: a 480×800 view gives maxY 25 and cellUnit 16, so grid
		// points lie 32 px apart at multiples of 2*cellUnit.
		logic.maxY  = (int) ((float) h / w * logic.maxX);
		cellUnit = w / logic.maxX / 2;
		logic.dir      = new Pos(logic.up);

		// The first segment starts mid-board; grow then makes len 2 with the head one cell up, and
		// newStone runs only after maxY is set.
		logic.snake[0] = new Pos(logic.maxX / 2,logic.maxY / 2 - logic.len / 2);
		logic.head = 0;
		logic.len  = 1;
		logic.goUp();
		logic.grow();
		logic.newStone();
		// A resize restarts the game, so any earlier timer is cancelled before a new one is
		// scheduled.
		if (timer != null)
			timer.cancel();
		timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				UpdateGUI();
			}
		}, 200, 200);
	}

	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (timer != null)
			timer.cancel();
	}

	private void UpdateGUI() {
		myHandler.post(myRunnable);
	}

	private void speedUp() {
		float startSnakeSpeed = 400;
		float endSnakeSpeed = 0;
		int time = (int) (startSnakeSpeed * (Math.pow((float) Math.pow(10f, Math.log(endSnakeSpeed) / logic.targetLen), logic.len)));
		timer.cancel();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				UpdateGUI();
			}
		}, time, time);
	}

	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			previousX = event.getX();
			previousY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Direction comes from the drag since the touch-down point, because previousX and
			// previousY change only on ACTION_DOWN; the larger axis wins.
			float dx = event.getX() - previousX;
			float dy = event.getY() - previousY;
			if (Math.abs(dx) > Math.abs(dy))
				if (dx < 0)
					logic.goLeft();
				else
					logic.goRight();
			else if (dy < 0)
				logic.goUp();
			else
				logic.goDown();
			break;
		}
		// Returning true claims the gesture, so the following move events reach this view.
		return true;
	}

	protected void onDraw(Canvas canvas) {
		float ballX;
		float ballY;
		float ballRadius = cellUnit / 2;
		// Draw Grid
		paint.setColor(Color.GRAY);
		// Border dots: column points along the top and bottom edges, then row points along the
		// left and right edges.
		for (int x = 0; x <= logic.maxX; x++) {
			ballX = x * cellUnit * 2;
			// vertical line top
			ballY = 0;
			ballBounds.set(ballX - ballRadius, ballY - ballRadius, ballX + ballRadius, ballY + ballRadius);
			canvas.drawOval(ballBounds, paint);

			// vertical line bottom
			ballY = logic.maxY * cellUnit * 2;
			ballBounds.set(ballX - ballRadius, ballY - ballRadius, ballX + ballRadius, ballY + ballRadius);
			canvas.drawOval(ballBounds, paint);
		}
		for (int y = 0; y <= logic.maxY; y++) {
			// horizont line left
			ballX = 0;
			ballY = y * cellUnit * 2;
			ballBounds.set(ballX - ballRadius, ballY - ballRadius, ballX + ballRadius, ballY + ballRadius);
			canvas.drawOval(ballBounds, paint);

			// horizont line right
			ballX = logic.maxX * cellUnit * 2;
			ballY = y * cellUnit * 2;
			ballBounds.set(ballX - ballRadius, ballY - ballRadius, ballX + ballRadius, ballY + ballRadius);
			canvas.drawOval(ballBounds, paint);
		}
		ballRadius = cellUnit / 6;
		// Smaller dots mark the inner grid points.
		for (int x = 1; x < logic.maxX; x++)
			for (int y = 0; y < logic.maxY; y++) {
				ballX = x * cellUnit * 2;
				ballY = y * cellUnit * 2;
				ballBounds.set(ballX - ballRadius, ballY - ballRadius, ballX + ballRadius, ballY + ballRadius);
				canvas.drawOval(ballBounds, paint);
			}

		ballRadius = cellUnit;
		// SNAKE Body
		for (int i = 0; i < logic.len; i++)
			if (i != logic.head) {
				ballX = logic.snake[i].x * cellUnit * 2;
				ballY = logic.snake[i].y * cellUnit * 2;
				ballBounds.set(ballX - ballRadius, ballY - ballRadius, ballX + ballRadius, ballY + ballRadius);
				paint.setColor(Color.GREEN);
				canvas.drawOval(ballBounds, paint);
			}
		// SNAKE HEAD
		ballRadius = (int) (cellUnit * 1.3);
		int i = logic.head;
		ballX = logic.snake[i].x * cellUnit * 2;
		ballY = logic.snake[i].y * cellUnit * 2;
		paint.setColor(Color.RED);
		ballBounds.set(ballX - ballRadius, ballY - ballRadius, ballX + ballRadius, ballY + ballRadius);

		// Comparisons are by reference, so the head is drawn only while dir is one of the four
		// shared objects. Canvas angles run clockwise from +x, and a 270° sweep leaves a 90°
		// mouth: for up, -45 plus 270 covers -45..225, leaving the gap centred on 270, straight
		// up.
		if (logic.dir ==logic.down)
			canvas.drawArc(ballBounds, 45, (-270), true, paint);
		else if (logic.dir ==logic.up)
			canvas.drawArc(ballBounds, -45, 270, true, paint);
		else if (logic.dir ==logic.left)
			canvas.drawArc(ballBounds, 135, -270, true, paint);
		else if (logic.dir ==logic.right)
			canvas.drawArc(ballBounds, 45, 270, true, paint);
		// STONE
		ballRadius = cellUnit / 2;
		ballX = logic.stone.x * cellUnit * 2;
		ballY = logic.stone.y * cellUnit * 2;
		ballBounds.set(ballX - ballRadius, ballY - ballRadius, ballX + ballRadius, ballY + ballRadius);
		paint.setColor(Color.YELLOW);
		canvas.drawOval(ballBounds, paint);
		// A non-empty statusMsg means the game has ended; drawing it also clears isRunning.
		if (logic.statusMsg.length() > 0) {
			paint.setTextSize(24);
			paint.setColor(Color.YELLOW);
			canvas.drawText(logic.statusMsg, 20, 180, paint);
			canvas.drawText("SnakeLen=" + logic.len, 20, 240, paint);
			paint.setTextSize(36);
			canvas.drawText("Game over", 20, 80, paint);
			logic.isRunning = false;
		}
	}
}
