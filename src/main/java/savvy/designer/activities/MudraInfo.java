/*
 * Plain holder for one row of either the mudra table or the ailment table, so both helpers use the
 * same type; fields that are never set stay null. Its string forms feed list displays and
 * searching.
 */
package savvy.designer.activities;

public class MudraInfo {
    /**
     * In objects built by AilmentsDBHelper, only Ailment_id, Ailment and Mudra_name are filled and
     * the rest stay null.
     */
    private String Ailment_id;
    private String Ailment;
    private String Mudra_id;
    private String Mudra_name;
    private String Mudra_tip;
    private String Mudra_benefit;
    private String Mudra_action;
    private String Mudra_mantra;
    private String Mudra_speciality;
    private String Mudra_fav;

    public String getAilment_id() {
        return Ailment_id;
    }

    public void setAilment_id(String ailment_id) {
        Ailment_id = ailment_id;
    }

    public String getMudra_fav() {
        return Mudra_fav;
    }

    public void setMudra_fav(String Mudra_fav) {
        this.Mudra_fav = Mudra_fav;
    }

    public String getMudra_id() {
        return Mudra_id;
    }

    public String getAilment() {
        return Ailment;
    }

    public void setAilment(String ailment) {
        Ailment = ailment;
    }

    public void setMudra_id(String id) {
        this.Mudra_id = id;
    }

    public String getMudra_name() {
        return Mudra_name;
    }

    public void setMudra_name(String Mudra_name) {
        this.Mudra_name = Mudra_name;
    }

    public String getMudra_tip() {
        return Mudra_tip;
    }

    public void setMudra_tip(String Mudra_tip) {
        this.Mudra_tip = Mudra_tip;
    }

    public String getMudra_benefit() {
        return Mudra_benefit;
    }

    public void setMudra_benefit(String Mudra_benefit) {
        this.Mudra_benefit = Mudra_benefit;
    }

    public String getMudra_action() {
        return Mudra_action;
    }

    public void setMudra_action(String Mudra_action) {
        this.Mudra_action = Mudra_action;
    }

    public String getMudra_mantra() {
        return Mudra_mantra;
    }

    public void setMudra_mantra(String Mudra_mantra) {
        this.Mudra_mantra = Mudra_mantra;
    }

    public String getMudra_speciality() {
        return Mudra_speciality;
    }

    public void setMudra_speciality(String Mudra_speciality) {
        this.Mudra_speciality = Mudra_speciality;
    }




    @Override
    public String toString() {
        // Lists built from toString show the mudra name; it is null if the name was never set.
        return this.getMudra_name();
    }

    /**
     * Counterpart of toString for ailment lists, returning the ailment text.
     */
    public String toStringAilment() {
        return this.getAilment();
    }

    public String getSearchString() {

        // Joins the six fields with no separator, so a match can span two fields: tip 'ab' and
        // benefit 'cd' give 'abcd'. A null field adds the text 'null'.
        return this.getMudra_name() + this.getMudra_tip() + this.getMudra_benefit()
                + this.getMudra_action() + this.getMudra_mantra() + this.getMudra_speciality();

    }
}
