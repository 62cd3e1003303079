/*
 * The English variant of SeConst, which getBundle picks for an English default locale. It carries
 * the same six keys; any key missing here would fall back to SeConst through the bundle's parent
 * chain.
 */
package nc.bs.pub.install;

import java.util.ListResourceBundle;

public class SeConst_en extends ListResourceBundle {
	public SeConst_en(){
		super();
	}
	
	
	protected Object[][] getContents() {
        return contents;
    }
	
	static final Object[][] contents =
    {
        { "HaveNoLessince", "There is no a valide license." },
        { "YourHardwareKeIs", "Your hardware key is:" },
        { "PlsInputProduct", "Please input product NO：" },
        { "PlsInput8StringProductNod", "Please input product NO of 8 digit" },
        { "WriteError","Wrting file exception " },
        { "HardWareKeyWord", "Please send \"hardWare.key\" file under this directory to EXAMPLESOFT,EXAMPLESOFT will give you Authorizatoin." }
    };

}
