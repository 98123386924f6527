/*
 * Food square at x,y: a 10-pixel reddish-brown fill with a black outline.
 */
package mireVik;

import javax.microedition.lcdui.Graphics;

public class Bait {

	int x,y;
	
	public void paint(Graphics g){
		g.setColor(100, 25, 10);
		g.fillRect(x, y, 10, 10);
		g.setColor(0,0,0);
		g.drawRect(x, y, 10, 10);
	}
	
	public Bait(int x,int y){
		this.x=x;
		this.y=y;
	}
}
