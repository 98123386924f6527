/*
 * Keeps the snake as a Vector of PartSnake segments on a 10-pixel grid, with the head at index 0
 * and the tail last. Each moving call adds a new head one cell ahead and drops the tail, so length
 * changes only through create and add. Direction is a plain field set from outside and read by
 * moving and add.
 */
package mireVik;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Snake {

	Vector snake=new Vector();
	int direction;
	/**
	 * moving and add compare direction with these values, and any other value makes both do
	 * nothing.
	 */
	final static int LEFT=0,UP=1,DOWN=2,RIGHT=3;
	
	public void paintSnake(Graphics g){
		for(int i=0;i<snake.size();i++){
			PartSnake partSnake=(PartSnake)snake.elementAt(i);
			g.setColor(33, 152, 33);
			g.fillRect(partSnake.x, partSnake.y, 10, 10);
			g.setColor(0,0,0);
			g.drawRect(partSnake.x, partSnake.y, 10, 10);
		}
	}
	
	public void moving(){
		if(direction==UP)
    		moveUp();
    	if(direction==DOWN)
    	     moveDown();
    	if(direction==LEFT)
    	     moveLeft();
    	if(direction==RIGHT)
    	     moveRight();
	}
	
	/**
	 * For (120, 160) this gives (120,160), (120,170) and (120,180), so the body trails behind a
	 * head facing up.
	 */
	public void create(int x,int y){
		PartSnake partSnake1=new PartSnake(x, y);
		PartSnake partSnake2=new PartSnake(x, y+10);
		PartSnake partSnake3=new PartSnake(x, y+20);
		snake.addElement(partSnake1);
		snake.addElement(partSnake2);
		snake.addElement(partSnake3);
		
	}
	
	/**
	 * Appends a cell behind the tail, opposite the current direction: with direction UP and the
	 * tail at (120,180), the new cell is (120,190). Each move removes only one element, so the
	 * snake stays one longer.
	 */
	public void add(){
		PartSnake last=(PartSnake)snake.elementAt(snake.size()-1);
		int x = last.x;
		int y = last.y;
		if(direction==LEFT){
			PartSnake partSnake=new PartSnake(x-10,y);
			snake.addElement(partSnake);
		}
		if(direction==UP){
			PartSnake partSnake=new PartSnake(x,y+10);
			snake.addElement(partSnake);
		}
		if(direction==RIGHT){
			PartSnake partSnake=new PartSnake(x+10,y);
			snake.addElement(partSnake);
		}
		if(direction==DOWN){
			PartSnake partSnake=new PartSnake(x,y-10);
			snake.addElement(partSnake);
		}
	}
	
	
	public void moveLeft(){
		PartSnake head=(PartSnake)snake.elementAt(0);
		int x = head.x;
		int y = head.y;
		if(snake.size()==0)
			create(10,10);
		// MireVik's keyListner ignores a reversal onto the body. Since moving() only calls this
		// when the direction is LEFT, this check always passes here.
		if(direction!=RIGHT){
			PartSnake partSnake=new PartSnake(x-10,y);
			// Inserting the new head and then removing the last element shifts the body one cell
			// without changing any existing segment.
			snake.insertElementAt(partSnake, 0);
			snake.removeElementAt(snake.size()-1);
		}
		
	}
	
	
	public void moveUp(){
		PartSnake head=(PartSnake)snake.elementAt(0);
		int x = head.x;
		int y = head.y;
		if(snake.size()==0)
			create(10,10);
		if(direction!=DOWN){
			// y decreases here because screen y grows downward.
			PartSnake partSnake=new PartSnake(x,y-10);
			snake.insertElementAt(partSnake, 0);
			snake.removeElementAt(snake.size()-1);
		}
	}
	
	public void moveRight(){
		PartSnake head=(PartSnake)snake.elementAt(0);
		int x = head.x;
		int y = head.y;
		if(snake.size()==0)
			create(10,10);
		if(direction!=LEFT){
			PartSnake partSnake=new PartSnake(x+10,y);
			snake.insertElementAt(partSnake, 0);
			snake.removeElementAt(snake.size()-1);
		}
	}
	
	public void moveDown(){
		PartSnake head=(PartSnake)snake.elementAt(0);
		int x = head.x;
		int y = head.y;
		if(snake.size()==0)
			create(10,10);
		if(direction!=UP){
			PartSnake partSnake=new PartSnake(x,y+10);
			snake.insertElementAt(partSnake, 0);
			snake.removeElementAt(snake.size()-1);
		}
	}
}
