/*
 * The default message bundle that IERPSecurityManager loads through ResourceBundle.getBundle. Each
 * pair maps a key read with messages.getString to its Chinese text.
 */
package nc.bs.pub.install;

import java.util.ListResourceBundle;

public class SeConst extends ListResourceBundle {
	public SeConst(){
		super();
	}
	
	
	protected Object[][] getContents() {
        return contents;
    }
	
	static final Object[][] contents =
    {
        { "HaveNoLessince", "没有(或非法)运行许可证" },
        { "YourHardwareKeIs", "你计算机的硬件锁是:" },
        { "PlsInputProduct", "请录入产品号：" },
        { "PlsInput8StringProductNod", "请录入8位数字的产品号" },
        { "WriteError","写文件异常" },
        { "HardWareKeyWord", "请将本目录下的 hardWare.key 发送给示例软件，示例软件将为你进行产品授权。" }
    };

}
