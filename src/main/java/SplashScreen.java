import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen extends Canvas implements java.lang.Runnable{
    private Display display;
    private Displayable next;
    private Timer timer = new Timer();
    private int awal; /*the start position for the coming text*/
    /**
     * Indexes past teks are blank but still scroll, and the last one decides when scrolling ends.
     * stringSize and stringStyle need at least num entries.
     */
    private int num = 19;
    private int[] y = new int[num] ; /*real y*/
    private int[] x = new int[num] ;//real position in the horizontal direction.
    private int[] stringSize = new int[]{Font.SIZE_SMALL,Font.SIZE_MEDIUM,Font.SIZE_MEDIUM,Font.SIZE_MEDIUM,
                                         Font.SIZE_SMALL,Font.SIZE_MEDIUM,Font.SIZE_MEDIUM,
                                         Font.SIZE_SMALL,Font.SIZE_MEDIUM,Font.SIZE_MEDIUM,
                                         Font.SIZE_SMALL,Font.SIZE_MEDIUM,Font.SIZE_MEDIUM,
                                         Font.SIZE_SMALL,Font.SIZE_MEDIUM,Font.SIZE_MEDIUM,Font.SIZE_MEDIUM,Font.SIZE_MEDIUM,Font.SIZE_MEDIUM};
    private int[] stringStyle = new int[]{Font.STYLE_ITALIC,Font.STYLE_BOLD,Font.STYLE_BOLD,Font.STYLE_BOLD,
                                          Font.STYLE_ITALIC,Font.STYLE_BOLD,Font.STYLE_BOLD,
                                          Font.STYLE_ITALIC,Font.STYLE_BOLD,Font.STYLE_BOLD,
                                          Font.STYLE_ITALIC,Font.STYLE_BOLD,Font.STYLE_BOLD,
                                          Font.STYLE_ITALIC,Font.STYLE_BOLD,Font.STYLE_BOLD,Font.STYLE_BOLD,Font.STYLE_BOLD,Font.STYLE_BOLD};
    private boolean[] show = new boolean[num];
    private boolean running = true;//True if want to display the moving text.
    /**
     * Static, so the image is loaded once and reused by later splash screens.
     */
    private static Image gambar = null;//image drawn at the center of the screen
    private int imgHeight=0;//image height
    private int imgWidth=0;//image width


    private  String[] teks = {"Concept :",//s0-----
			      "Fulan",//s1
			      "",
			      "",
			      "Programmer :",//s4-----
			      "Fulan",//s5	
			      "",//s6
			      "Programming Language:",
			      "Java (J2ME)",
			      "",//s9
                              "Article Sources :", //s10----
			      "Internet",
			      "",
			      "Dedicated to :",
			      "All Muslims",
			      "Happy Fasting!"
    };

    public SplashScreen(Display display, Displayable next) {
        this.display = display;
        this.next = next;
        // Becoming current triggers showNotify, which starts the animation.
        display.setCurrent(this);
    }//end of constructor

    public void run() {
        try {
            while (running) {
                // One-pixel step every 100 ms, about 10 pixels per second.
                Thread.sleep(100);
                updateText();
                repaint();
            }//end of while
        } catch (InterruptedException ie) { }//end of try/catch
    }//end of run

    //determine whether the text will move on the screen
    protected void updateText() {
        for (int i=0;i<num;i++){
            // Lines still below the bottom edge stay hidden; a line is shown from the bottom edge
            // until it is 15 pixels above the top.
            if (y[i] > awal){
                show [i] = false;
                y[i]--;
             }else if (y[i] <= awal && y[i] >= -15){
                y[i]--;
                show[i]= true;
             }else{
                show [i] = false;
             }//end of if-else 
        }//end of for
      
        // Dismiss the splash screen
        if (y[num-1] <= -15) {
  	    //stop the moving character   
            running = false;
            // Once the last line passes -15 the loop ends and the screen closes one second later.
            // On a 200-pixel screen the last line starts at 475 and needs 490 ticks, about 49
            // seconds.
            timer.schedule(new CountDown(this), 1000L);
        }else{
   	    //start the moving character   	
            running = true;
        }//end of if-else
    }//end of updateText


    /** Override of keyPressed to support catching key events */
    protected void keyPressed(int keyCode) {
        // When a key is pressed, no matter which key it is, dismiss this screen
        dismiss();
    }//end of keyPressed

    protected void paint(Graphics g) {
        // Fill our background with white
        g.setColor(0xffffff);
        g.fillRect(0, 0, getWidth(), getHeight());
        // Centered: a 100-pixel-wide image on a 240-pixel screen is drawn at x 70.
        g.drawImage(gambar, (getWidth() - imgWidth)/2, (getHeight() - imgHeight)/2 ,
               Graphics.LEFT | Graphics.TOP) ;
        g.setColor(0x000);//set color
        for (int i=0;i<num;i++){
            // lines beyond the text array are blank
            if (show[i] && i < teks.length){
                g.setFont(Font.getFont(Font.FACE_SYSTEM,stringStyle[i],stringSize[i]));
    		// Each line is centered using the width of its own font.
    		x[i]=(getWidth() - g.getFont().stringWidth(teks[i]))/2;
		g.setColor(0,0,255);
    		g.drawString(teks[i],x[i],y[i],Graphics.LEFT | Graphics.TOP);
            }//end of if
        }//end of for
    }//end of paint


    protected void pointerPressed(int x, int y) {
        // When the touchscreen is tapped, dismiss this screen
        dismiss();
    }//end of pointPressed

    protected void showNotify() {
	// load an image to be displayed at the center of the screen
	if(gambar==null){
	    try {
		gambar = Image.createImage("/awal.png");
	    }catch(Exception e){
	    	// Without the image the thread never starts, so the text does not scroll and the
	    	// screen stays until a key press or tap.
	    	return;
	    }//end of try/catch
	}//end if
        imgHeight = gambar.getHeight();
        imgWidth  = gambar.getWidth();

        //assign the start position for the text
        awal = getHeight();

        //initialize the real position of the text
        for (int i=0;i<num;i++){
            y[i] = awal+15*i+5;
            show[i] = false;
        }//end of for

        // Runs each time the canvas is shown, resetting positions and starting another thread.
        new Thread(this).start();
    }//end of showNotify

    //dismiss the splash screen and show the next screen
    private void dismiss() {
        // Cancelling drops a pending CountDown so the next screen is not set twice.
        timer.cancel();
        display.setCurrent(next);
    }//end of dismiss
    
    private static class CountDown extends TimerTask {                              
	private final SplashScreen splashScreen;                                              
	private CountDown(SplashScreen splashScreen) {                                        
		this.splashScreen = splashScreen;                                                 
	}//end of CountDown                                                                                 
                                                                                        
	/**
	 * Runs on the timer thread.
	 */
	public void run() {                                                                   
		splashScreen.dismiss();                                                       
	}//end of run                                                                         
    }//end of CountDown                                                                      
                                                                                        

}//end of class
