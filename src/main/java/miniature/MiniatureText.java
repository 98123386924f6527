/*
 * Draws a string in black that moves one pixel per paint call in its motion direction, with an
 * optional sideways swing, until x equals stopX or y equals stopY.
 */
package miniature;

import javax.microedition.lcdui.Graphics;

public class MiniatureText {
	
	int startX,startY,stopX,stopY;
	boolean vectMotion;
	String text;
	String motion; // "up", "down", "left", "right" or "" for none
	boolean swinging;
	
	
	public MiniatureText(String text,int sx,int sy,int destx,int desty,String motion,boolean swinging){
		this.text=text;
		startX=sx;
		startY=sy;
		stopX=destx;
		stopY=desty;
		this.motion=motion;
		this.swinging=swinging;
	}
	
	public void paint(Graphics g){
		// The swing alternates +1 and -1 on x, so it nets zero every two calls, but it can itself
		// land x on stopX and halt the movement.
		if(!(startX==stopX||startY==stopY)){
		    motion(this);
			if(swinging){
				vectMotion=!vectMotion;
				if(vectMotion)
					startX++;
				else
					startX--;
			}
		}
		g.setColor(0);
		g.drawString(text, startX, startY, Graphics.TOP|Graphics.LEFT);
	}
	
	/**
	 * An empty or unrecognised motion string leaves the position unchanged.
	 */
	static void motion(MiniatureText mt){
		if(!mt.motion.equals("")){
			if(mt.motion.equals("up"))
				mt.startY--;
			else if(mt.motion.equals("down"))
				mt.startY++;
			else if(mt.motion.equals("left"))
				mt.startX--;
			else if(mt.motion.equals("right"))
				mt.startX++;
		}
	}
}
