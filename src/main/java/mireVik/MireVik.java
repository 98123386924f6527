package mireVik;

import com.dratelor.gui.KeyPad;
import com.dratelor.gui.SetPaint;
import com.dratelor.gui.TouchCanvas;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import menu.PauseMenu;

public class MireVik extends TouchCanvas implements Runnable {

	int width,height;
	int sleep;
	int score;
	Snake snake;
	Bait bait;
	KeyPad keypad;
	PauseMenu pause;
	Display display;
	javax.microedition.midlet.MIDlet main;
	long startTime;
	Thread game;
	Image gameImage;
	
	
	public void paint(Graphics g){
		g.setColor(255,255,255);
		g.fillRect(0,0,width,height);
		// The 240x320 game image is scaled to the screen minus 60 pixels and offset by 10, which
		// leaves room for the keypad.
		g.drawImage(resize(gameImage, width, height-60), 10, 10, Graphics.TOP|Graphics.LEFT);
		
		keypad.paint(g);
		g.setColor(0,0,0);
		// The score bar is drawn last, so it covers the top 10 pixels of the game image.
		g.fillRect(0,0,width,10);
		g.setColor(255,255,255);
		g.drawString("your score : "+score, width/2, 2, Graphics.TOP|Graphics.HCENTER);
	}
	
	
	/**
	 * The loop sleeps 40 ms a pass in repaintAndSleep and runs while its thread is the game's
	 * thread: hideNotify ends it, and showNotify starts a new one.
	 */
	public void run(){
		while(game==Thread.currentThread()) {
		    gameProcess();
		    keyListner();
		    // Movement is throttled to one step per sleep period, while input and drawing run on
		    // every pass.
		    if(timer(sleep)) {
		    	snake.moving();    	
		    }
		    paintGame(gameImage.getGraphics());
		    repaintAndSleep();
		}
	}
	
	protected void showNotify(){
		if(game==null){
			game=new Thread(this);
			game.start();
		}
	}
	
	protected void hideNotify(){
		super.hideNotify();
		game=null;
	}
	
	void paintGame(Graphics g){
		g.setColor(255,255,255);
		g.fillRect(0,0,gameImage.getWidth(),gameImage.getHeight());
		snake.paintSnake(g);
		bait.paint(g);
	}
	
	void gameProcess(){
		PartSnake head = (PartSnake)snake.snake.elementAt(0);
		int x=head.x;
		int y=head.y;
		// Eating needs an exact corner match, so the head and the bait must both stay on the
		// 10-pixel grid.
		if(x==bait.x && y==bait.y){
			score++;
			snake.add();
			// The new bait can land on the snake's body, because nothing checks against it.
			bait=new Bait(random(0, gameImage.getWidth(), 10),random(0, gameImage.getHeight(), 10));
		}
	}
	
	
   public void keyListner(){
    	if(keypad.keyText.equals("up") && snake.direction!=Snake.DOWN)
    		snake.direction=Snake.UP;
    	if(keypad.keyText.equals("down") && snake.direction!=Snake.UP)
    		snake.direction=Snake.DOWN;
    	if(keypad.keyText.equals("left") && snake.direction!=Snake.RIGHT)
    		snake.direction=Snake.LEFT;
    	if(keypad.keyText.equals("right") && snake.direction!=Snake.LEFT)
    		snake.direction=Snake.RIGHT;
    	if(keypad.keyText.equals("pause")){
    		SetPaint.set(main,pause);
    		keypad.keyText="";
    	}
    }
	
	public static int random(int start,int end, int step){
		// Picks a multiple of step from start up to but excluding end. For example (0, 240, 10)
		// gives 0, 10, up to 230. It throws if end-start is smaller than step.
		return start+(generator.nextInt((end-start)/step))*step;
	}
	
	/**
	 * Returns true at most once per ms milliseconds. The first call only starts the clock.
	 */
	public boolean timer(long ms){
		if(startTime==0)
			startTime=System.currentTimeMillis();
		if(System.currentTimeMillis()-startTime>= ms){
			startTime=System.currentTimeMillis();
			return true;
		}
		else
			return false;
	}
	
	public MireVik(javax.microedition.midlet.MIDlet main){
		setFullScreenMode(true);
		game=new Thread(this);
		sleep=250;
		score=0;
		width=getWidth();
		height=getHeight();
		snake= new Snake();
        keypad= new KeyPad(width,height,this);
        this.main=main;
        pause=new PauseMenu("pause", main, this);
        display=Display.getDisplay(main);
        // The game area is fixed at 240x320 whatever the screen size, and the snake starts in its
        // middle, on the bait's 10-pixel grid.
        gameImage=Image.createImage(240, 320);
        bait=new Bait(random(0, gameImage.getWidth(), 10),random(0, gameImage.getHeight(), 10));
        snake.create(gameImage.getWidth()/2,gameImage.getHeight()/2);
        snake.direction=Snake.UP;
        // start the loop only once the image, bait and snake exist
        game.start();
        
	}
}
