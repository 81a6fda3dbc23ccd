/*
 * An effect particle launched from a point at a random angle from 0 to 179 degrees at speed 5. It
 * is pulled down by 1.5 on each update. On its fifteenth update it clears the shared static active
 * flag and the owner's whole effects grid.
 */
package app;

import java.util.Random;

import javax.microedition.lcdui.Image;

public final class Particle
{

	public static boolean active;
	public int x;
	public int y;
	public Image image; 


	private float velocityX;
	private float velocityY;
	private float sinAngle;
	private float cosAngle;
	private float angle;
	private int angleDegrees;

	private static Random random = new Random();
	private int speed = 5;
	private float floatX;
	private float floatY;

	private int age = 0;
	private GameCanvas owner;

	Particle(GameCanvas owner, int x, int y, int imgIndex) 
	{



		this.owner = owner;
		active = true;
		this.image = GameImages.boxAnimation[imgIndex];
		floatX = x;
		floatY = y; 

		// For example, 90 degrees gives velocityX 0 and velocityY 5, so the particle moves
		// straight up, because update subtracts velocityY from y.
		angleDegrees = random.nextInt(180);
		angle = (float) ((Math.PI * angleDegrees) / 180);

		cosAngle = (float) Math.cos(angle);
		sinAngle = (float) Math.sin(angle);

		velocityX = speed * cosAngle;
		velocityY = speed * sinAngle;
	}


	 public final void update() 
	 {
		 age ++;
		 x = (int) (floatX + velocityX);
		 y = (int) (floatY - velocityY);
		 floatX = x;
		 floatY = y;
		 velocityY -= 1.5;
		 
			// On the fifteenth update the whole 7x8 owner.effects grid is cleared.
			if(age >= 15)
			{
				active = false; 
				for (int i = 0; i < 7; i++) {
					for (int j = 0; j < 8; j++) {
						owner.effects[i][j] = null;
					}
				}

				
			}
	   }

}
