/*
 * A checked exception for a missing or rejected license; initLicense catches it and falls back to
 * initAs30Demo.
 */
package nc.bs.pub.install;

public class InValidateLisense extends Exception{
    private static final long serialVersionUID = 9014132904455812857L;

    public InValidateLisense(String s) {
        super(s);
    }
}
