/*
 * Displays a form listing the Java ME configuration and the file, media, Bluetooth and messaging
 * API versions the device reports, reading them from system properties in startApp before the form
 * text is built.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

public class TestCommand extends MIDlet{

	private Form form;
	private Display display;
	String conf;
	String file;  
    String media;
    String blue;
    String message;
	
	private Alert alert;
    private Command showAlert, sayHi ;

	/**
	 * Ends the MIDlet by telling the platform it has been destroyed.
	 */
	public void destroyApp(boolean unconditional) {
		form = null;
        notifyDestroyed();
	}

	public void pauseApp() {
	}

	public void startApp() {
		form = new Form("Test JAVA Platform from "+ "Marlo" +" & " + "Teodin");
		String s=" test ";
		// Must run before append; an undefined property yields null, which string concatenation
		// prints as "null".
		readSystemProperties();
	    form.append(s+ " " +conf + " " +
	    						 " jsr-75: "+file + " jsr-135: "+ media +
	    						 " jsr-82: "+blue + " jsr-120: "+ message);  
		display = Display.getDisplay(this);
		display.setCurrent(form);
	}
	protected void readSystemProperties() {
	     conf =  System.getProperty("microedition.configuration");
	     file =  System.getProperty("microedition.io.file.FileConnection.version");
	     media =  System.getProperty("microedition.media.version");
	     blue = System.getProperty("bluetooth.version");
	     message = System.getProperty("wireless.messaging.version");
	}
}
