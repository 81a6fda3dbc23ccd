package app;

import javax.microedition.lcdui.Graphics;

/**
 * A small burst of particles where a covered tile pops. Each paint moves and draws every particle;
 * the particles clear the game's effects once they have run their course.
 */
final class Effect {

    private Particle[] particles;

    Effect(GameCanvas owner, int x, int y) {
        particles = new Particle[GameImages.boxAnimation.length];
        for (int i = 0; i < particles.length; i++) {
            // Flung from the centre of the 28-pixel cell.
            particles[i] = new Particle(owner, x + 14, y + 14, i);
        }
    }

    public final void paint(Graphics g) {
        for (int i = 0; i < particles.length; i++) {
            particles[i].update();
            g.drawImage(particles[i].image, particles[i].x, particles[i].y, Graphics.VCENTER | Graphics.HCENTER);
        }
    }
}
