/*
 * One snake segment, the top-left pixel of its 10-pixel cell.
 */
package mireVik;

public class PartSnake {

	int x,y;
	
	public PartSnake(int x,int y){
		this.x=x;
		this.y=y;
	}
}
