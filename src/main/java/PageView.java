/*
 * Shows one content page as a form: a centred header image above a single text item whose text is
 * replaced each time a page is opened.
 */
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;

public class PageView extends Form {
    private StringItem pageItem; 
    private Image image;

    public PageView(MRamadhan ramadhan){
        super("MRamadhan");
	try{
            // If loading fails, image stays null and the ImageItem below shows no picture.
            image = Image.createImage("/img.png");
	}catch(Exception e){
	     System.err.println("Msg: " + e.toString());
	}//end of try catch
        
        append(new ImageItem(null, image, ImageItem.LAYOUT_CENTER, null));
        // This one StringItem is kept so that setContentPage can swap the text without rebuilding
        // the form.
        pageItem = new StringItem("","");
        append(pageItem);
        setCommandListener(ramadhan);
    }//end of constructor

    public void setContentPage(String content){
        pageItem.setText(content);
    }//end of setContentPage

}//end of PageView
