import java.io.InputStream;

import javax.microedition.lcdui.Image;

/**
 * Reads text content from resource files bundled with the application.
 */
public class ContentFetcher {


    public void ContentFetcher() {
    }


    /**
     * Reads the named resource file as text. 
     */
    public String fetchFile(String fileName) {
	System.out.println(fileName);
        // The leading slash resolves the name from the root of the application jar.
        return ReadFileText("/"+fileName);
    }//end of fetchFile

    private String ReadFileText(String path){
	InputStream is = getClass().getResourceAsStream(path);
	try{
 	    int ch;
	    StringBuffer buffer=new StringBuffer();
	    // Each byte becomes one char, so the file is read as single-byte text.
	    while((ch=is.read())!=-1){
		buffer.append((char)ch);
	    }
	    return buffer.toString();
	}catch(Exception e){
        	 System.out.println("Unable to create stream");
        	 return null;
        }//end of try-catch
    }//end of ReadFileText

    private Image getPicture(String filename){
	Image image = null;
	try{
	     image = Image.createImage(filename);

	}catch(Exception e){
	     System.err.println("Msg: " + e.toString());
	}//end of try catch
	return image;
    }//end of getPicture

}//end of ContentFetcher
