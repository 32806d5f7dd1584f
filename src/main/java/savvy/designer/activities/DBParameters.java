package savvy.designer.activities;

/**
 * Names shared by both helpers. Renaming a column changes the schema only for databases created
 * afterwards, or after a version bump.
 */
public class DBParameters {
	/**
	 * Raising this drops and recreates the ailment table through onUpgrade.
	 */
	public static final int DATABASE_VERSION = 1;
	public static final String MUDRAS_TABLE = "Mudra_table"; // Table name
	public static final String MUDRA_ID = "Mudra_id"; // column name
	/**
	 * Also used as the mudra column of the ailment table.
	 */
	public static final String MUDRA_NAME = "Mudra_name";// column name
	public static final String MUDRA_TIP = "Mudra_tip"; // column name
	public static final String MUDRA_BENEFIT = "Mudra_benefit";// column name
	public static final String MUDRA_ACTION = "Mudra_action"; // column name
	public static final String MUDRA_MANTRA = "Mudra_mantra"; // column name
	public static final String MUDRA_SPECIALITY = "Mudra_speciality"; // column name
	public static final String MUDRA_FAV = "favourites";//Column name


	public static final String AILMENT_TABLE = "Ailment_table";// Table name
	public static final String Ailment_NAME = "Ailment_name"; // column name
	public static final String Ailment_ID = "Ailment_id"; // column name
	public static final String IMAGE_TABLE = "ImageTable";// Table name
}
