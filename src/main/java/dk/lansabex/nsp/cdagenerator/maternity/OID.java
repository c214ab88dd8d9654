/*
 * Defines dotted-decimal object identifier strings as public static final constants, in an NSP
 * block and an MFR block. The class has no state and no methods, and other code reads the
 * constants by name. Each is a compile-time constant String, so the compiler copies its literal
 * into every class that uses it, and a changed value takes effect only where those classes are
 * recompiled. From MATERNITY_CARD_SECTION on, every value is 1.2.208.184.17.10 plus one last arc,
 * and no two constants in the class hold the same value.
 */
package dk.lansabex.nsp.cdagenerator.maternity;

public class OID{

    /**
     * NSP OID Definitions
     */
    public static final String SOR = "1.2.208.176.1.1";
    /**
     * CPR differs from SOR only in the last arc (.2 versus .1) under 1.2.208.176.1, while
     * YDERNUMMER sits under another branch, 1.2.208.184.15.
     */
    public static final String CPR = "1.2.208.176.1.2";
    public static final String YDERNUMMER = "1.2.208.184.15.8";
    public static final String SNOMED_CT = "2.16.840.1.113883.6.96";
    public static final String LOINC = "2.16.840.1.113883.6.1"; //Logical Observation Identifier Names and Codes (LOINC)
    /**
     * CONFIDENTIALITYCODE (.5.25) and ADMINISTRATIVE_GENDER (.5.1) share the 2.16.840.1.113883.5
     * prefix. They are plain Strings, so nothing in the type system stops one being passed where
     * the other is expected.
     */
    public static final String CONFIDENTIALITYCODE = "2.16.840.1.113883.5.25";
    public static final String ADMINISTRATIVE_GENDER = "2.16.840.1.113883.5.1";
    public static final String HL7_REGISTEREDE_RMIMS = "2.16.840.1.113883.1.3";
    /**
     * MFR OID Definitions
     */

    //MFR section level templates
    public static final String CDA_SECTION_LEVEL_TEMPLATE = "2.16.840.1.113883.10.12.201";
    /**
     * These two template constants sit under the MFR heading but use the 2.16.840.1.113883.10.12
     * prefix, unlike every constant declared below them.
     */
    public static final String CDA_ORGANIZER = "2.16.840.1.113883.10.12.305";


    /**
     * Declaration order does not follow arc order, so a neighbour's value says nothing about which
     * arc comes next; here .6 is followed by .168 and .167.
     */
    public static final String MATERNITY_CARD_SECTION = "1.2.208.184.17.10.6";

    /**
     * In this pair the section (.168) is one arc above its observation (.167), but sections do not
     * always come after their entries, as the chronic disease and overall assessment groups show.
     */
    public static final String ACT_STATUS_SECTION = "1.2.208.184.17.10.168";
    public static final String ACT_STATUS_OBSERVATION = "1.2.208.184.17.10.167";

    /**
     * LANGUAGE_SECTION (.17) is declared first but numbered after its three observations, which
     * are themselves declared as .15, .14, .16.
     */
    public static final String LANGUAGE_SECTION = "1.2.208.184.17.10.17";
    public static final String TRANSLATOR_OBSERVATION = "1.2.208.184.17.10.15";
    public static final String LANGUAGE_OBSERVATION = "1.2.208.184.17.10.14";
    public static final String NATIONALITY_OBSERVATION = "1.2.208.184.17.10.16";

    /**
     * The section (.20) and organizer (.19) come after the weight observation (.18) but before
     * height (.21) and body mass index (.22), so arcs here do not separate containers from
     * entries.
     */
    public static final String BODY_MEASURES_SECTION = "1.2.208.184.17.10.20";
    public static final String BODY_MEASURES_ORGANIZER = "1.2.208.184.17.10.19";

    public static final String BODY_MASS_INDEX_OBSERVATION = "1.2.208.184.17.10.22";
    public static final String BODY_WEIGHT_OBSERVATION = "1.2.208.184.17.10.18";
    public static final String BODY_HEIGHT_OBSERVATION = "1.2.208.184.17.10.21";

    /**
     * The section (.176) lies between the marital and living status observations (.173, .175) and
     * the supplementary one (.177); .174 is used by no constant in this class.
     */
    public static final String SOCIAL_CONDITIONS_SECTION = "1.2.208.184.17.10.176";

    public static final String MARITAL_STATUS_OBSERVATION = "1.2.208.184.17.10.173";
    public static final String LIVING_STATUS_OBSERVATION = "1.2.208.184.17.10.175";
    public static final String SUPPLEMENTARY_INFO_OBSERVATION = "1.2.208.184.17.10.177";

    /**
     * Like MATERNITY_CARD_SECTION, this section has no observation or organizer declared beside
     * it.
     */
    public static final String CHILD_PARTNER_SECTION = "1.2.208.184.17.10.9";

    /**
     * The previous-births group spans .23 to .34: nine observations (.23 to .31), then the
     * organizer (.32) and section (.33), then BIRTH_PLACE_OBSERVATION (.34) after the section.
     */
    public static final String PREVIOUS_BIRTHS_SECTION = "1.2.208.184.17.10.33";
    public static final String PREVIOUS_BIRTHS_ORGANIZER = "1.2.208.184.17.10.32";

    public static final String PREGNANCY_OUTCOME_OBSERVATION = "1.2.208.184.17.10.23";
    public static final String SEX_OF_BABY_OBSERVATION = "1.2.208.184.17.10.24";
    public static final String GESTATION_LENGTH_OBSERVATION = "1.2.208.184.17.10.25";
    public static final String BIRTH_WEIGHT_OBSERVATION = "1.2.208.184.17.10.26";
    public static final String PREGNANCY_SUMMARY_OBSERVATION = "1.2.208.184.17.10.27";
    public static final String BIRTH_SUMMARY_OBSERVATION = "1.2.208.184.17.10.28";
    public static final String BIRTH_SUBJECTIVE_EXPERIENCE_OBSERVATION = "1.2.208.184.17.10.29";
    public static final String PUERPERAL_SEPSIS_OBSERVATION = "1.2.208.184.17.10.30";
    public static final String CHILD_HEALTH_STATUS_OBSERVATION = "1.2.208.184.17.10.31";
    public static final String BIRTH_PLACE_OBSERVATION = "1.2.208.184.17.10.34";

    /**
     * Here the observations are .36 and .37, the organizer .38 and the section .39, so the section
     * holds the group's highest arc; .35 is not used.
     */
    public static final String PREVIOUS_ABORTIONS_SECTION = "1.2.208.184.17.10.39";
    public static final String PREVIOUS_ABORTIONS_ORGANIZER = "1.2.208.184.17.10.38";

    public static final String PREVIOUS_ABORTION_OBSERVATION = "1.2.208.184.17.10.36";
    public static final String PREVIOUS_ABORTION_INDICATION_OBSERVATION = "1.2.208.184.17.10.37";

    /**
     * Observations .40 to .42 precede the organizer .43 and section .44, and the ultrasound and
     * remarks observations (.45, .46) are numbered after the section.
     */
    public static final String EXPECTED_DATE_OF_DELIVERY_SECTION = "1.2.208.184.17.10.44";
    public static final String EXPECTED_DATE_OF_DELIVERY_FROM_LAST_PERIOD_ORGANIZER = "1.2.208.184.17.10.43";

    public static final String LAST_PERIOD_OBSERVATION = "1.2.208.184.17.10.40";
    public static final String MENSTRUAL_CYCLE_OBSERVATION = "1.2.208.184.17.10.41";
    public static final String DATE_OF_DELIVERY_FROM_LAST_PERIOD_OBSERVATION = "1.2.208.184.17.10.42";
    public static final String ESTIMATED_DATE_OF_DELIVERY_FROM_ULTRASOUND_SCAN_OBSERVATION = "1.2.208.184.17.10.45";
    public static final String ESTIMATED_DATE_OF_DELIVERY_REMARKS_OBSERVATION = "1.2.208.184.17.10.46";

    public static final String ASSISTED_FERTILIZATION_SECTION = "1.2.208.184.17.10.48";
    public static final String ASSISTED_FERTILITZATION_OBSERVATION = "1.2.208.184.17.10.47";

    /**
     * The three section constants split the range .49 to .62: section 1 (.54) follows .49 to .53,
     * section 2 (.61) follows .55 to .60, and PRENATAL_RISK_ASSESSMENT_SECTION (.62) follows both.
     */
    public static final String PRENATAL_RISK_ASSESSMENT_SECTION = "1.2.208.184.17.10.62";
    public static final String PRENATAL_RISK_ASSESSMENT1_SECTION = "1.2.208.184.17.10.54";
    public static final String PRENATAL_RISK_ASSESSMENT2_SECTION = "1.2.208.184.17.10.61";

    public static final String FAMILY_HISTORY_OBSERVATION = "1.2.208.184.17.10.49";
    public static final String CONSANGUINITY_OBSERVATION = "1.2.208.184.17.10.50";

    public static final String FIRST_TRIMESTER_ULTRASOUND_SCAN_OF_FETUS_PROCEDURE_REQUEST = "1.2.208.184.17.10.51";
    public static final String SECOND_TRIMESTER_ULTRASOUND_SCAN_OF_FETUS_PROCEDURE_REQUEST = "1.2.208.184.17.10.52";
    public static final String ANTENATAL_RISK_ASSESSMENT_PROCEDURE_REQUEST = "1.2.208.184.17.10.53";
    public static final String DOUBLE_TEST_PROCEDURE = "1.2.208.184.17.10.55";
    public static final String FIRST_TRIMESTER_ULTRASOUND_SCAN_OF_FETUS_PROCEDURE = "1.2.208.184.17.10.56";
    public static final String SECOND_TRIMESTER_ULTRASOUND_SCAN_OF_FETUS_PROCEDURE = "1.2.208.184.17.10.57";
    public static final String DOWNS_SCREENING_STATUS_OBSERVATION = "1.2.208.184.17.10.58";
    public static final String PLACENTAL_BIOPSI_OBSERVATION = "1.2.208.184.17.10.59";
    public static final String ANTENATAL_AMNIOCENTESISI_OBSERVATION = "1.2.208.184.17.10.60";

    /**
     * This group uses .63 to .73 with .65 unused, and the ergonomic observation (.68) is declared
     * before the chemical one (.67).
     */
    public static final String WORK_ENVIRONMENT_IMPACT_SECTION = "1.2.208.184.17.10.73";

    public static final String TYPE_OF_JOB_MOTHER_OBSERVATION = "1.2.208.184.17.10.63";
    public static final String NUMBER_OF_HOURS_WORKED_PER_WEEK_OBSERVATION = "1.2.208.184.17.10.64";
    public static final String TYPE_OF_JOB_PARTNER_OBSERVATION = "1.2.208.184.17.10.66";

    public static final String WORK_ENVIRONMENT_ERGONOMICAL_IMPACT_OBSERVATION = "1.2.208.184.17.10.68";
    public static final String WORK_ENVIRONMENT_CHEMICAL_IMPACT_OBSERVATION = "1.2.208.184.17.10.67";
    public static final String WORK_ENVIRONMENT_BIOLOGICAL_IMPACT_OBSERVATION = "1.2.208.184.17.10.69";
    public static final String WORK_ENVIRONMENT_OTHER_IMPACT_OBSERVATION = "1.2.208.184.17.10.70";
    public static final String OCCUPATIONAL_HEALTH_DEPARTMENT_REFERRAL = "1.2.208.184.17.10.71";
    public static final String ANTENATAL_SICK_LEAVE_OBSERVATION = "1.2.208.184.17.10.72";

    /**
     * The section (.76) is declared before its observations (.74, .75) but numbered after them.
     */
    public static final String ALLERGIES_SECTION = "1.2.208.184.17.10.76";
    public static final String ALLERGIC_DISORDERS_OBSERVATION = "1.2.208.184.17.10.74";
    public static final String ALLERGIC_DISPOSITION_OBSERVATION = "1.2.208.184.17.10.75";

    /**
     * Mother (.86/.85) and fetus (.88/.87) each pair a section with the observation one arc below
     * it. Together with the screenings (.77 to .83) and the vitamin D observation (.84), they fill
     * the run .77 to .88.
     */
    public static final String ANTENATAL_RHD_ANTIBODY_SCREENING_MOTHER_SECTION = "1.2.208.184.17.10.86";
    public static final String ANTENATAL_RHD_ANTIBODY_SCREENING_MOTHER_OBSERVATION = "1.2.208.184.17.10.85";
    public static final String ANTENATAL_RHD_ANTIBODY_SCREENING_FETUS_SECTION = "1.2.208.184.17.10.88";
    public static final String ANTENATAL_RHD_ANTIBODY_SCREENING_FETUS_OBSERVATION = "1.2.208.184.17.10.87";

    /**
     * SCREENINGS_SECTION (.95) is numbered past its observations (.77 to .83), with arcs .84 to
     * .94 in between, and HIV (.77) is declared after hepatitis B (.78).
     */
    public static final String SCREENINGS_SECTION = "1.2.208.184.17.10.95";
    public static final String ANTENATAL_HEPATITIS_B_SCREENING_OBSERVATION = "1.2.208.184.17.10.78";
    public static final String ANTENATAL_HIV_SCREENING_OBSERVATION = "1.2.208.184.17.10.77";
    public static final String ANTENATAL_SYPHILIS_SCREENING_OBSERVATION = "1.2.208.184.17.10.79";
    public static final String CHLAMYDIA_SCREENING_OBSERVATION = "1.2.208.184.17.10.80";
    public static final String GONORRHEA_SCREENING_OBSERVATION = "1.2.208.184.17.10.81";
    public static final String STREPTOCOCCUS_GROUP_B_SCREENING_OBSERVATION = "1.2.208.184.17.10.82";
    public static final String HEMOGLOBINOPATHY_SCREENING_OBSERVATION = "1.2.208.184.17.10.83";

    /**
     * The section (.164) is numbered far from its observation (.84), outside the run its
     * neighbours use.
     */
    public static final String VITAMIN_D_CONSUMPTION_SECTION = "1.2.208.184.17.10.164";
    public static final String VITAMIN_D_CONSUMPTION_OBSERVATION = "1.2.208.184.17.10.84";

    /**
     * Only in this group is each observation declared before its section, with the section exactly
     * one arc higher: .89/.90, .91/.92 and .93/.94.
     */
    public static final String DIABETES_SCREENING_WEEK_18_20_OBSERVATION = "1.2.208.184.17.10.89";
    public static final String DIABETES_SCREENING_WEEK_18_20_SECTION = "1.2.208.184.17.10.90";
    public static final String DIABETES_SCREENING_WEEK_28_30_OBSERVATION = "1.2.208.184.17.10.91";
    public static final String DIABETES_SCREENING_WEEK_28_30_SECTION = "1.2.208.184.17.10.92";
    public static final String DIABETES_SCREENING_GLYCOSURIA_OBSERVATION = "1.2.208.184.17.10.93";
    public static final String DIABETES_SCREENING_GLYCOSURIA_SECTION = "1.2.208.184.17.10.94";

    /**
     * The section (.172) sits one above its observation (.171), while the date observation takes
     * .178, the highest arc in the class.
     */
    public static final String ANTI_D_SECTION = "1.2.208.184.17.10.172";
    public static final String ANTI_D_OBSERVATION = "1.2.208.184.17.10.171";
    public static final String ANTI_D_DATE_OBSERVATION = "1.2.208.184.17.10.178";

    /**
     * The section (.98) falls inside its observation range (.96 to .108), between the respiratory
     * (.97) and thyroid (.99) observations.
     */
    public static final String CHRONIC_DISEASES_SECTION = "1.2.208.184.17.10.98";
    public static final String CHRONIC_DISEASE_OF_CARDIOVASCULAR_SYSTEM_OBSERVATION = "1.2.208.184.17.10.96";
    public static final String CHRONIC_DISEASE_OF_RESPIRATORY_SYSTEM_OBSERVATION = "1.2.208.184.17.10.97";
    public static final String CHRONIC_DISEASE_OF_THYROID_OBSERVATION = "1.2.208.184.17.10.99";
    public static final String CHRONIC_DIABETES_OBSERVATION = "1.2.208.184.17.10.100";
    public static final String CHRONIC_EPILEPSY_OBSERVATION = "1.2.208.184.17.10.101";
    public static final String MENTAL_ILLNESS_OBSERVATION = "1.2.208.184.17.10.102";
    public static final String HERPES_GENITALIA_OBSERVATION = "1.2.208.184.17.10.103";
    public static final String RECURRENT_CYSTITIS_OBSERVATION = "1.2.208.184.17.10.104";

    /**
     * These four observations continue the same run (.105 to .108) and have no section constant of
     * their own.
     */
    public static final String HISTORY_OF_CERVICAL_CONIZATION_OBSERVATION = "1.2.208.184.17.10.105";
    public static final String HISTORY_OF_MRSA_INFECTION_OBSERVATION = "1.2.208.184.17.10.106";
    public static final String HISTORY_OF_GBS_INFECTION_OBSERVATION = "1.2.208.184.17.10.107";
    public static final String OTHER_CHRONIC_DISEASE_OBSERVATION = "1.2.208.184.17.10.108";

    /**
     * Medicine, vaccination status and previous therapy each number the section one arc after its
     * last observation: .111 after .109 and .110, .113 after .112, and .115 after .114.
     */
    public static final String MEDICINE_SECTION = "1.2.208.184.17.10.111";
    public static final String DRUG_OBSERVATION = "1.2.208.184.17.10.109";
    public static final String NATURPATHIC_MEDICINE_OBSERVATION = "1.2.208.184.17.10.110";

    public static final String MFR_VACCINATION_STATUS_SECTION = "1.2.208.184.17.10.113";
    public static final String MFR_VACCINATION_STATUS_OBSERVATION = "1.2.208.184.17.10.112";

    public static final String HISTORY_OF_PREVIOUS_THERAPY_SECTION = "1.2.208.184.17.10.115";
    public static final String HISTORY_OF_PREVIOUS_TREATMENT_WITH_IMPACT_ON_PREGNANCY_OBSERVATION = "1.2.208.184.17.10.114";

    /**
     * The tobacco group uses .116 to .125: six observations and requests (.116 to .121), three
     * organizers (.122 to .124) and the section (.125). The request (.121) is declared before the
     * date-ceased observation (.120).
     */
    public static final String TOBACCO_USE_AND_EXPOSURE_SECTION = "1.2.208.184.17.10.125";
    public static final String TOBACCO_USER_ORGANIZER = "1.2.208.184.17.10.122";
    public static final String PREVIOUS_USE_OF_TOBACCO_ORGANIZER = "1.2.208.184.17.10.123";
    public static final String NEVER_USED_TOBACCO_ORGANIZER = "1.2.208.184.17.10.124";
    public static final String NEVER_USED_TOBACCO_OBSERVATION = "1.2.208.184.17.10.116";
    public static final String TOBACCO_USER_OBSERVATION = "1.2.208.184.17.10.117";
    public static final String PREVIOUS_USE_OF_TOBACCO_OBSERVATION = "1.2.208.184.17.10.118";
    public static final String EXPOSURE_TO_ENVIRONMENTAL_TOBACCO_SMOKE_OBSERVATION = "1.2.208.184.17.10.119";
    public static final String TOBACCO_CESSATION_EDUCATION_PROCEDURE_REQUEST = "1.2.208.184.17.10.121";
    public static final String DATE_CEASED_USING_TOBACCO_OBSERVATION = "1.2.208.184.17.10.120";

    public static final String ALCOHOL_DRINKING_BEHAVIOR_SECTION = "1.2.208.184.17.10.132";
    public static final String ALCOHOL_DRINKING_BEHAVIOR_DURING_PREGNANCY_ORGANIZER = "1.2.208.184.17.10.131";
    public static final String WEEKLY_ALCOHOL_CONSUMPTION_BEFORE_PREGNANCY_OBSERVATION = "1.2.208.184.17.10.126";
    public static final String WEEKLY_ALCOHOL_CONSUMPTION_DURING_PREGNANCY_OBSERVATION = "1.2.208.184.17.10.127";
    public static final String OCCURRENCES_OF_DRINKING_EPISODES_DURING_PREGNANCY_OBSERVATION = "1.2.208.184.17.10.128";
    public static final String GESTATION_WEEKS_WITH_DRINKING_EPISODES_DURING_PREGNANCY_OBSERVATION = "1.2.208.184.17.10.129";
    public static final String TWEAK_SCORE_OBSERVATION = "1.2.208.184.17.10.130";

    /**
     * This group (.150 to .152) is declared between alcohol (.126 to .132) and dietary (.133,
     * .134), so the arcs jump forward and back here.
     */
    public static final String SUBSTANCE_USE_SECTION = "1.2.208.184.17.10.152";
    public static final String SUBSTANCE_USE_BEFORE_PREGNANCY_OBSERVATION = "1.2.208.184.17.10.150";
    public static final String SUBSTANCE_USE_DURING_PREGNANCY_OBSERVATION = "1.2.208.184.17.10.151";

    public static final String DIETARY_AND_EXERCISE_SECTION = "1.2.208.184.17.10.134";
    public static final String DIETARY_AND_EXERCISE_OBSERVATION = "1.2.208.184.17.10.133";

    /**
     * These constants fill .136 to .139 with the section last; .135 is not used.
     */
    public static final String GENERAL_PRACTITIONER_SECTION = "1.2.208.184.17.10.139";
    public static final String GENERAL_PRACTITIONER_OBSERVATION = "1.2.208.184.17.10.138";
    public static final String GENERAL_PRACTITIONER_AND_SPECIALIST_PERFORMER_BODY = "1.2.208.184.17.10.136";
    public static final String OTHER_THAN_GROUP_1_INSURED_PRECONDITION = "1.2.208.184.17.10.137";

    /**
     * The observations .140 to .142 precede the section .143, and this group is distinct from
     * BIRTH_PLACE_OBSERVATION (.34) in the previous-births group.
     */
    public static final String BIRTH_PLACE_SECTION = "1.2.208.184.17.10.143";
    public static final String DESIRED_BIRTH_PLACE_OBSERVATION = "1.2.208.184.17.10.140";
    public static final String PRIMARY_PLANNED_BIRTH_PLACE_OBSERVATION = "1.2.208.184.17.10.141";
    public static final String REVISED_PLANNED_BIRTH_PLACE_OBSERVATION = "1.2.208.184.17.10.142";

    /**
     * The section (.149) follows .144, .147 and .148, while the consultation form observation
     * takes .169; .145 and .146 are not used.
     */
    public static final String MIDWIFE_CLINIC_SECTION = "1.2.208.184.17.10.149";
    public static final String MIDWIFE_CONSULTATION_WISHES_OBSERVATION = "1.2.208.184.17.10.144";
    public static final String ASSIGNED_MIDWIFE_CLINIC_OBSERVATION = "1.2.208.184.17.10.147";
    public static final String PARENT_CRAFT_CLASSES_OBSERVATION = "1.2.208.184.17.10.148";
    public static final String CONSULTATION_FORM_OBSERVATION = "1.2.208.184.17.10.169";

    /**
     * The section .156 sits one above its observation .155; .153 and .154 are not used.
     */
    public static final String POSTPARTUM_NURSE_SECTION = "1.2.208.184.17.10.156";
    public static final String POSTPARTUM_NURSE_OBSERVATION = "1.2.208.184.17.10.155";

    /**
     * The section (.159) lies inside its group's range .157 to .163, and the arcs after it are
     * declared as .162, .163, .161, .160. Arcs .165, .166 and .170 are not used in this class.
     */
    public static final String OVERALL_ASSESSMENT_SECTION = "1.2.208.184.17.10.159";
    public static final String OVERALL_ASSESSMENT_OBSERVATION = "1.2.208.184.17.10.157";
    public static final String ANTENATAL_CARE_ASSESSMENT = "1.2.208.184.17.10.158";
    public static final String OBSTETRIC_ASSESSMENT_REFERRAL = "1.2.208.184.17.10.162";
    public static final String SOCIAL_SERVICES_PERINATAL = "1.2.208.184.17.10.163";
    public static final String INDICATION_FOR_PROCEDURE_OBSERVATION = "1.2.208.184.17.10.161";
    public static final String NUMBER_OF_FETUSES_OBSERVATION = "1.2.208.184.17.10.160";

}
