/*
 * Holds one product row: an id with a license amount, or an expiry date when the amount is left at
 * -1. toString prints "id,amount" or "id,date".
 */
package nc.bs.pub.install;

/**
 * 操作行数据对象
 * */
public class Op  {
	public String m_ProductID;
	public int m_ProductAmount = -1; //产品授权总数
    public String m_ExpireDate = null;
    public static String TEMPLICENSE = "tempLic";

    public String toString(){
    	if(this.m_ProductAmount != -1)
    		return m_ProductID+","+m_ProductAmount;
        else
    		return m_ProductID+","+m_ExpireDate;
    }
}
