/*
 * Holds the data read from one maternity record document as a tree of plain Java objects. Four
 * identifying values are fixed when the object is built. Every other group starts as null and is
 * filled by its own setter, which builds a fresh nested object from raw strings and dates. Inside
 * each setter, codes become value-set enums through byCode, or become booleans by whether a code
 * is present at all, and the author is attached last. Previous births and abortions are kept as
 * list sections, so the section must be created before any entry is added.
 */
package dk.lansabex.nsp.maternity;

import dk.lansabex.nsp.maternity.cdadefinitions.CDAAbortionValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAAllergicDispositionStrengthValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDABirthOutcomesValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDABirthPlacesValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDABirthSubjectiveExperiencesValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAExpectedDeliveryDateConfidenceValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDALivingStatusValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAMaritalStatusValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDARhesusDValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAScreeningInterpretationExtendedValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDASexOfBabyValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAYesNoValueSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.v3.POCDMT000040Author;

/**
 * Mutable container: apart from the four final identifiers, each group can be replaced at any time
 * by calling its setter again.
 */
public class GSRData {

	/**
	 * These four identifiers are final and have no setters, so they keep the values given to the
	 * constructor for the object's whole life.
	 */
	private final String pregnancyCourseId;
	private final String documentId;
	private final int versionNumber;
	private final String authorSor;
	
	/**
	 * Stores the four values exactly as passed, with no validation; null strings are accepted and
	 * returned unchanged by the getters.
	 */
	public GSRData(String pregnancyCourseId, String documentId, int versionNumber, String authorSor) {
		this.pregnancyCourseId = pregnancyCourseId;
		this.documentId = documentId;
		this.versionNumber = versionNumber;
		this.authorSor = authorSor;
	}

	public String getPregnancyCourseId() {
		return pregnancyCourseId;
	}

	public String getDocumentId() {
		return documentId;
	}

	public int getVersionNumber() {
		return versionNumber;
	}

	public String getAuthorSor() {
		return authorSor;
	}

	/**
	 * Stays null until setLanguage runs, so callers must handle a null group when the document has
	 * no language data.
	 */
	private Language language = null;

	public Language getLanguage() {
		return language;
	}

	/**
	 * Each call builds a new Language and replaces any earlier one, so only the last call's values
	 * survive. The outer class can assign the nested class's private fields directly, which is why
	 * Language has getters but no setters. The author is applied last through the inherited author
	 * method.
	 */
	public void setLanguage(boolean translator, String nationality, String translatorLanguage, POCDMT000040Author author) {
		this.language = new Language();
		this.language.translator = translator;
		this.language.nationality = nationality;
		this.language.translatorLanguage = translatorLanguage;
		this.language.author(author);
	}
	
	/**
	 * Language group with a translator flag and two free-text fields; its values are only set
	 * through GSRData.setLanguage.
	 */
	public static class Language extends RevisionGroup<Language>{
		private boolean translator;
		private String nationality;
		private String translatorLanguage;

		public boolean getTranslator() {
			return translator;
		}

		public String getNationality() {
			return nationality;
		}

		public String getTranslatorLanguage() {
			return translatorLanguage;
		}
	}
	
	/**
	 * Null until setChildPartner is called.
	 */
	private ChildPartner childPartner = null;

	public ChildPartner getChildPartner() {
		return childPartner;
	}

	/**
	 * The given names are copied into the ChildPartner's own list with addAll. Later changes to
	 * the caller's list do not show here, and a null givenNames list throws NullPointerException.
	 * Because each call starts from a new ChildPartner with an empty list, names from an earlier
	 * call do not pile up.
	 */
	public void setChildPartner(String personalIdentification, List<String> givenNames, String familyName, POCDMT000040Author author) {
		this.childPartner = new ChildPartner();
		this.childPartner.personalIdentification = personalIdentification;
		this.childPartner.givenNames.addAll(givenNames);
		this.childPartner.familyName = familyName;
		this.childPartner.author(author);
	}
	
	public static class ChildPartner extends RevisionGroup<ChildPartner> {
		private String personalIdentification;
		/**
		 * Starts as an empty list so that setChildPartner has something to addAll into; the getter
		 * hands out this same list, so changes made through it alter the stored names.
		 */
		private List<String> givenNames = new ArrayList<String>();
		private String familyName = null;

		public String getPersonalIdentification() {
			return personalIdentification;
		}

		/**
		 * Returns the internal list itself, not a copy.
		 */
		public List<String> getGivenNames() {
			return givenNames;
		}

		public String getFamilyName() {
			return familyName;
		}
	}
	
	/**
	 * Null until setBodyMeasures is called.
	 */
	private BodyMeasures bodyMeasures = null;

	public BodyMeasures getBodyMeasures() {
		return bodyMeasures;
	}

	/**
	 * Each measurement is kept as a value string plus a unit string, with no parsing or unit
	 * conversion. For example, "65" with "kg" is stored as ValueAndUnit("65", "kg"). All three
	 * ValueAndUnit objects are created even when both of their strings are null, so once the group
	 * is set the getters never return null, though getValue or getUnit may.
	 */
	public void setBodyMeasures(String bodyMassIndexValue, String bodyMassIndexUnit, String prePregnancyBodyWeightValue,
			String prePregnancyBodyWeightUnit, String bodyHeightValue, String bodyHeightUnit, POCDMT000040Author author) {
		this.bodyMeasures = new BodyMeasures();
		this.bodyMeasures.bodyMassIndex = new ValueAndUnit(bodyMassIndexValue, bodyMassIndexUnit);
		this.bodyMeasures.prePregnancyBodyWeight = new ValueAndUnit(prePregnancyBodyWeightValue, prePregnancyBodyWeightUnit);
		this.bodyMeasures.bodyHeight = new ValueAndUnit(bodyHeightValue, bodyHeightUnit);
		
		this.bodyMeasures.author(author);
	}
	
	/**
	 * Three measurements sharing one author; all three are replaced together whenever
	 * setBodyMeasures runs again.
	 */
	public static class BodyMeasures extends RevisionGroup<BodyMeasures> {
		private ValueAndUnit bodyMassIndex;
		private ValueAndUnit prePregnancyBodyWeight;
		private ValueAndUnit bodyHeight;

		public ValueAndUnit getBodyMassIndex() {
			return bodyMassIndex;
		}

		public ValueAndUnit getPrePregnancyBodyWeight() {
			return prePregnancyBodyWeight;
		}

		public ValueAndUnit getBodyHeight() {
			return bodyHeight;
		}
	}

	/**
	 * Null until setSocialConditions is called.
	 */
	private SocialConditions socialConditions = null;

	/**
	 * Both list sections stay null until addPreviousBirthSection or addPreviousAbortionSection
	 * creates them; the add methods for entries depend on this.
	 */
	private PreviousBirthsSection previousBirthsSection;
	private PreviousAbortionSection previousAbortionsSection;

	public SocialConditions getSocialConditions() {
		return socialConditions;
	}

	/**
	 * Marital and living status arrive as code strings and are converted through the byCode
	 * lookups of their value sets. The additional information is kept as free text.
	 */
	public void setSocialConditions(String maritalStatus, String livingStatus, String additionalInfo, POCDMT000040Author author) {
		this.socialConditions = new SocialConditions();
		this.socialConditions.maritalStatus = CDAMaritalStatusValueSet.byCode(maritalStatus);
		this.socialConditions.livingStatus = CDALivingStatusValueSet.byCode(livingStatus);
		this.socialConditions.additionalInfo = additionalInfo;
		
		this.socialConditions.author(author);
	}
	
	/**
	 * Holds two value-set enums and a free-text note, together with their author.
	 */
	public static class SocialConditions extends RevisionGroup<SocialConditions> {
		private CDAMaritalStatusValueSet maritalStatus;
		private CDALivingStatusValueSet livingStatus;
		private String additionalInfo;

		public CDAMaritalStatusValueSet getMaritalStatus() {
			return maritalStatus;
		}

		public CDALivingStatusValueSet getLivingStatus() {
			return livingStatus;
		}

		public String getAdditionalInfo() {
			return additionalInfo;
		}
	}
	
	/**
	 * A second call replaces the section with a new empty one, so births added before it are
	 * dropped.
	 */
	public void addPreviousBirthSection(POCDMT000040Author author) {
		// Starts a new, empty section; the parser calls it once, before the births are added.
		previousBirthsSection = new PreviousBirthsSection(author);
	}

	public PreviousBirthsSection getPreviousBirthSection() {
		return previousBirthsSection;
	}
	
	/**
	 * Precondition: addPreviousBirthSection must have been called first, or previousBirthsSection
	 * is null and this call throws NullPointerException. Each call builds one PreviousBirth and
	 * appends it, so the list order matches the call order. Four code strings pass through their
	 * value-set lookups, and the two measurements become ValueAndUnit pairs. puerperalSepsis stays
	 * a Boolean, so null remains distinct from false, unlike the flags in other groups.
	 */
	public void addPreviousBirth(Date timeOfBirth, String pregnancyOutcome, String sexOfBaby, String gestationLengthValue, String gestationLengthUnit, 
			String birthWeightValue, String birthWeightUnit, String pregnancySummary, String birthSummary, String birthSubjectiveExperience, 
			Boolean puerperalSepsis, String childHealthStatus, String birthPlace) {
		PreviousBirth previousBirth = new PreviousBirth();
		previousBirth.timeOfBirth = timeOfBirth;
		previousBirth.pregnancyOutcome = CDABirthOutcomesValueSet.byCode(pregnancyOutcome);
		previousBirth.sexOfBaby = CDASexOfBabyValueSet.byCode(sexOfBaby);
		previousBirth.gestationLength = new ValueAndUnit(gestationLengthValue, gestationLengthUnit);
		previousBirth.birthWeight = new ValueAndUnit(birthWeightValue, birthWeightUnit);
		previousBirth.pregnancySummary = pregnancySummary;
		previousBirth.birthSummary = birthSummary;
		previousBirth.birthSubjectiveExperience = CDABirthSubjectiveExperiencesValueSet.byCode(birthSubjectiveExperience);
		previousBirth.puerperalSepsis = puerperalSepsis;
		previousBirth.childHealthStatus = childHealthStatus;
		previousBirth.birthPlace = CDABirthPlacesValueSet.byCode(birthPlace);
		
		// Appended at the end with no duplicate check; adding the same birth data twice gives two
		// entries.
		previousBirthsSection.addPreviousBirth(previousBirth);
	}
	
	/**
	 * One author covers the whole list; individual PreviousBirth entries carry no author of their
	 * own.
	 */
	public static class PreviousBirthsSection extends RevisionGroup<PreviousBirthsSection>{
		/**
		 * Package-private, unlike the abortion list; code in this package can reach the list
		 * without the getter.
		 */
		List<PreviousBirth> previousBirths = new ArrayList<>();

		/**
		 * Sets the inherited author field directly rather than calling author(author) as the other
		 * groups do.
		 */
		public PreviousBirthsSection(POCDMT000040Author author) {
			this.author = author;
		}
		
		/**
		 * Returns the live list, so additions made through it count as section entries.
		 */
		public List<PreviousBirth> getPreviousBirths(){
			return previousBirths;
		}

		public void addPreviousBirth(PreviousBirth previousBirth) {
			previousBirths.add(previousBirth);
		}
	}
	
	/**
	 * Plain value holder that does not extend RevisionGroup. It is filled only by
	 * GSRData.addPreviousBirth, which writes its private fields directly.
	 */
	public static class PreviousBirth{
		private Date timeOfBirth;
		private CDABirthOutcomesValueSet pregnancyOutcome;
		private CDASexOfBabyValueSet sexOfBaby;
		private ValueAndUnit gestationLength;
		private ValueAndUnit birthWeight;
		private String pregnancySummary;
		private String birthSummary;
		private CDABirthSubjectiveExperiencesValueSet birthSubjectiveExperience;
		private Boolean puerperalSepsis;
		private String childHealthStatus;
		private CDABirthPlacesValueSet birthPlace;
		
		public Date getTimeOfBirth() {
			return timeOfBirth;
		}
		public CDABirthOutcomesValueSet getPregnancyOutcome() {
			return pregnancyOutcome;
		}
		public CDASexOfBabyValueSet getSexOfBaby() {
			return sexOfBaby;
		}
		public ValueAndUnit getGestationLength() {
			return gestationLength;
		}
		public ValueAndUnit getBirthWeight() {
			return birthWeight;
		}
		public String getPregnancySummary() {
			return pregnancySummary;
		}
		public String getBirthSummary() {
			return birthSummary;
		}
		public CDABirthSubjectiveExperiencesValueSet getBirthSubjectiveExperience() {
			return birthSubjectiveExperience;
		}
		public Boolean getPuerperalSepsis() {
			return puerperalSepsis;
		}
		public String getChildHealthStatus() {
			return childHealthStatus;
		}
		public CDABirthPlacesValueSet getBirthPlace() {
			return birthPlace;
		}
	}
	
	/**
	 * Mirrors addPreviousBirthSection: it creates an empty section with its author, and calling it
	 * again discards any abortions already added.
	 */
	public void addPreviousAbortionSection(POCDMT000040Author author) {
		previousAbortionsSection = new PreviousAbortionSection(author);
	}

	public PreviousAbortionSection getPreviousAbortionsSection() {
		return previousAbortionsSection;
	}
	
	/**
	 * Same precondition as addPreviousBirth: the abortion section must exist first, or the final
	 * call throws NullPointerException. The abortion code is converted through
	 * CDAAbortionValueSet. The indication is kept as free text, and gestation length becomes a
	 * ValueAndUnit.
	 */
	public void addPreviousAbortion(Date timeOfAbortion, String abortionCode, String gestationLengthValue, String gestationLengthUnit, String abortionIndication) {
		PreviousAbortion previousAbortion = new PreviousAbortion();
		previousAbortion.timeOfAbortion = timeOfAbortion;
		previousAbortion.abortionCode = CDAAbortionValueSet.byCode(abortionCode);
		previousAbortion.gestationLength = new ValueAndUnit(gestationLengthValue, gestationLengthUnit);
		previousAbortion.abortionIndication = abortionIndication;

		previousAbortionsSection.addPreviousAbortion(previousAbortion);
	}
	
	/**
	 * List section for abortions; its constructor sets the inherited author field directly.
	 */
	public static class PreviousAbortionSection extends RevisionGroup<PreviousAbortionSection>{
		private List<PreviousAbortion> previousAbortions = new ArrayList<PreviousAbortion>();

		public PreviousAbortionSection(POCDMT000040Author author) {
			this.author = author;
		}

		/**
		 * Returns the internal list, not a copy.
		 */
		public List<PreviousAbortion> getPreviousAbortions() {
			return previousAbortions;
		}

		public void addPreviousAbortion(PreviousAbortion previousAbortion) {
			previousAbortions.add(previousAbortion);
		}
	}
	
	/**
	 * Plain holder without an author, filled only by GSRData.addPreviousAbortion.
	 */
	public static class PreviousAbortion{
		private Date timeOfAbortion;
		private CDAAbortionValueSet abortionCode;
		private ValueAndUnit gestationLength;
		private String abortionIndication;

		public Date getTimeOfAbortion() {
			return timeOfAbortion;
		}

		public CDAAbortionValueSet getAbortionCode() {
			return abortionCode;
		}

		public ValueAndUnit getGestationLength() {
			return gestationLength;
		}

		public String getAbortionIndication() {
			return abortionIndication;
		}
	}
	
	/**
	 * Null until setExpectedDateOfDelivery is called.
	 */
	private ExpectedDateOfDelivery expectedDateOfDelivery = null;

	public ExpectedDateOfDelivery getExpectedDateOfDelivery() {
		return expectedDateOfDelivery;
	}

	/**
	 * The dates are stored as given. The menstrual cycle bounds stay strings and are neither
	 * parsed nor compared, so a minimum larger than the maximum is kept as is. Only the
	 * last-period interpretation code goes through a value-set lookup,
	 * CDAExpectedDeliveryDateConfidenceValueSet.
	 */
	public void setExpectedDateOfDelivery(Date lastPeriod, String menstrualCycleMin, String menstrualCycleMax,
			Date estimatedDateOfDeliveryFromLastPeriod, String estimatedDateOfDeliveryFromLastPeriodInterpretation,
			Date estimatedDateOfDeliveryFromAntenatalUltrasoundScan, String estimatedDeliveryDateRemarks, POCDMT000040Author author) {
		this.expectedDateOfDelivery = new ExpectedDateOfDelivery();
		this.expectedDateOfDelivery.lastPeriod = lastPeriod;
		this.expectedDateOfDelivery.menstrualCycleMin = menstrualCycleMin;
		this.expectedDateOfDelivery.menstrualCycleMax = menstrualCycleMax;
		this.expectedDateOfDelivery.estimatedDateOfDeliveryFromLastPeriod = estimatedDateOfDeliveryFromLastPeriod;
		this.expectedDateOfDelivery.estimatedDateOfDeliveryFromLastPeriodInterpretation = CDAExpectedDeliveryDateConfidenceValueSet.byCode(estimatedDateOfDeliveryFromLastPeriodInterpretation);
		this.expectedDateOfDelivery.estimatedDateOfDeliveryFromAntenatalUltrasoundScan = estimatedDateOfDeliveryFromAntenatalUltrasoundScan;
		this.expectedDateOfDelivery.estimatedDeliveryDateRemarks = estimatedDeliveryDateRemarks;
		
		this.expectedDateOfDelivery.author(author);
	}
	
	/**
	 * Holds the last-period data and two independent estimated delivery dates. The code does not
	 * relate them to each other or derive one from another.
	 */
	public static class ExpectedDateOfDelivery extends RevisionGroup<ExpectedDateOfDelivery>{
		private Date lastPeriod;
		private String menstrualCycleMin;
		private String menstrualCycleMax;
		private Date estimatedDateOfDeliveryFromLastPeriod;
		private CDAExpectedDeliveryDateConfidenceValueSet estimatedDateOfDeliveryFromLastPeriodInterpretation;
		private Date estimatedDateOfDeliveryFromAntenatalUltrasoundScan;
		private String estimatedDeliveryDateRemarks;

		public Date getLastPeriod() {
			return lastPeriod;
		}

		public String getMenstrualCycleMin() {
			return menstrualCycleMin;
		}

		public String getMenstrualCycleMax() {
			return menstrualCycleMax;
		}

		public Date getEstimatedDateOfDeliveryFromLastPeriod() {
			return estimatedDateOfDeliveryFromLastPeriod;
		}

		public CDAExpectedDeliveryDateConfidenceValueSet getEstimatedDateOfDeliveryFromLastPeriodInterpretation() {
			return estimatedDateOfDeliveryFromLastPeriodInterpretation;
		}

		public Date getEstimatedDateOfDeliveryFromAntenatalUltrasoundScan() {
			return estimatedDateOfDeliveryFromAntenatalUltrasoundScan;
		}

		public String getEstimatedDeliveryDateRemarks() {
			return estimatedDeliveryDateRemarks;
		}
	}
	
	/**
	 * Null until setPrenatalRiskAssessment1 is called.
	 */
	private PrenatalRiskAssessment1 prenatalRiskAssessment1 = null;

	public PrenatalRiskAssessment1 getPrenatalRiskAssessment1() {
		return prenatalRiskAssessment1;
	}

	/**
	 * Three procedure-request codes shrink to booleans that record only whether a code was
	 * supplied; the code text itself is dropped. For example, any non-null string, even an empty
	 * one, gives true, and null gives false. Consanguinity is reduced to a boolean by the same
	 * kind of rule.
	 */
	public void setPrenatalRiskAssessment1(String familyHistory, Boolean consanguinity,
			String firstTrimesterUltrasoundScanOfFetusProcedureRequestCode,
			String secondTrimesterUltrasoundScanOfFetusProcedureRequestCode,
			String antenatalRiskAssessmentProcedureRequestCode, 
			POCDMT000040Author author) {
		this.prenatalRiskAssessment1 = new PrenatalRiskAssessment1();
		this.prenatalRiskAssessment1.familyHistory = familyHistory;
		// Boolean.TRUE.equals turns both null and FALSE into false. Assigning a null Boolean
		// straight to the boolean field would throw NullPointerException on unboxing.
		this.prenatalRiskAssessment1.consanguinity = Boolean.TRUE.equals(consanguinity);
		// Presence test: the flag is true whenever the code argument is non-null, whatever its
		// value.
		this.prenatalRiskAssessment1.firstTrimesterUltrasoundScanOfFetusProcedureRequest = (firstTrimesterUltrasoundScanOfFetusProcedureRequestCode != null);
		this.prenatalRiskAssessment1.secondTrimesterUltrasoundScanOfFetusProcedureRequest = (secondTrimesterUltrasoundScanOfFetusProcedureRequestCode != null);
		this.prenatalRiskAssessment1.antenatalRiskAssessmentProcedureRequest = (antenatalRiskAssessmentProcedureRequestCode != null);
		
		this.prenatalRiskAssessment1.author(author);
	}
	
	/**
	 * Apart from family history, every field is a primitive boolean, so "not given" and "false"
	 * cannot be told apart here.
	 */
	public static class PrenatalRiskAssessment1 extends RevisionGroup<PrenatalRiskAssessment1>{
		private String familyHistory;
		private boolean consanguinity;
		private boolean firstTrimesterUltrasoundScanOfFetusProcedureRequest;
		private boolean secondTrimesterUltrasoundScanOfFetusProcedureRequest;
		private boolean antenatalRiskAssessmentProcedureRequest;

		public String getFamilyHistory() {
			return familyHistory;
		}

		public boolean getConsanguinity() {
			return consanguinity;
		}

		public boolean getFirstTrimesterUltrasoundScanOfFetusProcedureRequest() {
			return firstTrimesterUltrasoundScanOfFetusProcedureRequest;
		}

		public boolean getSecondTrimesterUltrasoundScanOfFetusProcedureRequest() {
			return secondTrimesterUltrasoundScanOfFetusProcedureRequest;
		}

		public boolean getAntenatalRiskAssessmentProcedureRequest() {
			return antenatalRiskAssessmentProcedureRequest;
		}
	}
	
	/**
	 * Null until setPrenatalRiskAssessment2 is called.
	 */
	private PrenatalRiskAssessment2 prenatalRiskAssessment2 = null;

	public PrenatalRiskAssessment2 getPrenatalRiskAssessment2() {
		return prenatalRiskAssessment2;
	}

	/**
	 * Copies every argument unchanged: dates stay Date, and the screening status and results stay
	 * free text with no lookup or derivation.
	 */
	public void setPrenatalRiskAssessment2(Date doubleTest, Date firstTrimesterUltrasoundScanOfFetus,
			Date secondTrimesterUltrasoundScanOfFetus, String downsScreeningStatus, Date placentalBiopsiDate,
			String placentalBiopsiResult, Date antenatalAmniocentesisDate, String antenatalAmniocentesisResult, POCDMT000040Author author) {
		this.prenatalRiskAssessment2 = new PrenatalRiskAssessment2();
		this.prenatalRiskAssessment2.doubleTest = doubleTest;
		this.prenatalRiskAssessment2.firstTrimesterUltrasoundScanOfFetus = firstTrimesterUltrasoundScanOfFetus;
		this.prenatalRiskAssessment2.secondTrimesterUltrasoundScanOfFetus = secondTrimesterUltrasoundScanOfFetus;
		this.prenatalRiskAssessment2.downsScreeningStatus = downsScreeningStatus;
		this.prenatalRiskAssessment2.placentalBiopsiDate = placentalBiopsiDate;
		this.prenatalRiskAssessment2.placentalBiopsiResult = placentalBiopsiResult;
		this.prenatalRiskAssessment2.antenatalAmniocentesisDate = antenatalAmniocentesisDate;
		this.prenatalRiskAssessment2.antenatalAmniocentesisResult = antenatalAmniocentesisResult;
		
		this.prenatalRiskAssessment2.author(author);
	}
	
	/**
	 * Holds dates and result texts for several prenatal tests; any of them may be null.
	 */
	public static class PrenatalRiskAssessment2 extends RevisionGroup<PrenatalRiskAssessment2>{
		private Date doubleTest;
		private Date firstTrimesterUltrasoundScanOfFetus;
		private Date secondTrimesterUltrasoundScanOfFetus;
		private String downsScreeningStatus;
		private Date placentalBiopsiDate;
		private String placentalBiopsiResult;
		private Date antenatalAmniocentesisDate;
		private String antenatalAmniocentesisResult;
		
		public Date getDoubleTest() {
			return doubleTest;
		}
		public Date getFirstTrimesterUltrasoundScanOfFetus() {
			return firstTrimesterUltrasoundScanOfFetus;
		}
		public Date getSecondTrimesterUltrasoundScanOfFetus() {
			return secondTrimesterUltrasoundScanOfFetus;
		}
		public String getDownsScreeningStatus() {
			return downsScreeningStatus;
		}
		public Date getPlacentalBiopsiDate() {
			return placentalBiopsiDate;
		}
		public String getPlacentalBiopsiResult() {
			return placentalBiopsiResult;
		}
		public Date getAntenatalAmniocentesisDate() {
			return antenatalAmniocentesisDate;
		}
		public String getAntenatalAmniocentesisResult() {
			return antenatalAmniocentesisResult;
		}
	}
	
	/**
	 * Null until setAntiD is called.
	 */
	private AntiD antiD = null;

	public AntiD getAntiD() {
		return antiD;
	}

	/**
	 * The anti-D answer arrives as a code and is converted through CDAYesNoValueSet.byCode; the
	 * date is stored as given.
	 */
	public void setAntiD(String antiDString, Date antiDDate, POCDMT000040Author author) {
		this.antiD = new AntiD();
		this.antiD.antiD = CDAYesNoValueSet.byCode(antiDString);
		this.antiD.antiDDate = antiDDate;
		this.antiD.author(author);
	}

	/**
	 * Its field is also named antiD, so inside the setter this.antiD.antiD refers to the enum
	 * value, not to the group.
	 */
	public static class AntiD extends RevisionGroup<AntiD> {
		private CDAYesNoValueSet antiD;
		private Date antiDDate;
		
		public CDAYesNoValueSet getAntiD() {
			return antiD;
		}
		public Date getAntiDDate() {
			return antiDDate;
		}
	}

	/**
	 * Null until setWorkEnvironmentImpact is called.
	 */
	private WorkEnvironmentImpact workEnvironmentImpact = null;

	public WorkEnvironmentImpact getWorkEnvironmentImpact() {
		return workEnvironmentImpact;
	}

	/**
	 * Most arguments are stored as free text, and the hours worked become a ValueAndUnit. Two
	 * inputs become booleans: the referral flag records only whether a referral code was supplied,
	 * and sick leave maps null to false.
	 */
	public void setWorkEnvironmentImpact(String typeOfJobMother, String numberOfHoursWorkedPerWeekValue, String numberOfHoursWorkedPerWeekUnit,
			String typeOfJobPartner, String workEnvironmentErgonomicalImpact, String workEnvironmentChemicalImpact,
			String workEnvironmentBiologicalImpact, String workEnvironmentOtherImpact,
			String occupationalHealthDepartmentReferralCode, Boolean antenatalSickLeave, POCDMT000040Author author) {
		this.workEnvironmentImpact = new WorkEnvironmentImpact();
		this.workEnvironmentImpact.typeOfJobMother = typeOfJobMother;
		this.workEnvironmentImpact.numberOfHoursWorkedPerWeek = new ValueAndUnit(numberOfHoursWorkedPerWeekValue, numberOfHoursWorkedPerWeekUnit);
		this.workEnvironmentImpact.typeOfJobPartner = typeOfJobPartner;
		this.workEnvironmentImpact.workEnvironmentErgonomicalImpact = workEnvironmentErgonomicalImpact;
		this.workEnvironmentImpact.workEnvironmentChemicalImpact = workEnvironmentChemicalImpact;
		this.workEnvironmentImpact.workEnvironmentBiologicalImpact = workEnvironmentBiologicalImpact;
		this.workEnvironmentImpact.workEnvironmentOtherImpact = workEnvironmentOtherImpact;
		// True for any non-null referral code; the code value is not kept.
		this.workEnvironmentImpact.occupationalHealthDepartmentReferral = occupationalHealthDepartmentReferralCode != null;
		// Null-safe conversion, as in the consanguinity flag: null or FALSE both become false.
		this.workEnvironmentImpact.antenatalSickLeave = Boolean.TRUE.equals(antenatalSickLeave);
		
		this.workEnvironmentImpact.author(author);
	}
	
	/**
	 * The two boolean fields use is-prefixed getters, while the other getters use get.
	 */
	public static class WorkEnvironmentImpact extends RevisionGroup<WorkEnvironmentImpact>{
		private String typeOfJobMother;
		private ValueAndUnit numberOfHoursWorkedPerWeek;
		private String typeOfJobPartner;
		private String workEnvironmentErgonomicalImpact;
		private String workEnvironmentChemicalImpact;
		private String workEnvironmentBiologicalImpact;
		private String workEnvironmentOtherImpact;
		private boolean occupationalHealthDepartmentReferral;
		private boolean antenatalSickLeave;

		public String getTypeOfJobMother() {
			return typeOfJobMother;
		}

		public ValueAndUnit getNumberOfHoursWorkedPerWeek() {
			return numberOfHoursWorkedPerWeek;
		}

		public String getTypeOfJobPartner() {
			return typeOfJobPartner;
		}

		public String getWorkEnvironmentErgonomicalImpact() {
			return workEnvironmentErgonomicalImpact;
		}

		public String getWorkEnvironmentChemicalImpact() {
			return workEnvironmentChemicalImpact;
		}

		public String getWorkEnvironmentBiologicalImpact() {
			return workEnvironmentBiologicalImpact;
		}

		public String getWorkEnvironmentOtherImpact() {
			return workEnvironmentOtherImpact;
		}

		public boolean isOccupationalHealthDepartmentReferral() {
			return occupationalHealthDepartmentReferral;
		}

		public boolean isAntenatalSickLeave() {
			return antenatalSickLeave;
		}
	}

	/**
	 * Null until setAllergies is called.
	 */
	private Allergies allergies = null;

	public Allergies getAllergies() {
		return allergies;
	}

	/**
	 * The disorders text is kept as given, and the disposition code goes through
	 * CDAAllergicDispositionStrengthValueSet.byCode.
	 */
	public void setAllergies(String allergicDisorders, String allergicDispositionCode, POCDMT000040Author author) {
		this.allergies = new Allergies();
		this.allergies.allergicDisorders = allergicDisorders;
		this.allergies.allergicDisposition = CDAAllergicDispositionStrengthValueSet.byCode(allergicDispositionCode);
		
		this.allergies.author(author);
	}
	
	public static class Allergies extends RevisionGroup<Allergies>{
		private String allergicDisorders;
		private CDAAllergicDispositionStrengthValueSet allergicDisposition;

		public String getAllergicDisorders() {
			return allergicDisorders;
		}

		public CDAAllergicDispositionStrengthValueSet getAllergicDisposition() {
			return allergicDisposition;
		}
	}

	/**
	 * Six screening groups, from hepatitis B to hemoglobinopathy, share the AntenatalScreening
	 * type. Each has its own field and setter, and each setter replaces the previous object.
	 */
	private AntenatalScreening antenatalHepatitisBScreening = null;

	public AntenatalScreening getAntenatalHepatitisBScreening() {
		return antenatalHepatitisBScreening;
	}

	/**
	 * Delegates to the AntenatalScreening constructor, which decides which of the two codes is
	 * used.
	 */
	public void setAntenatalHepatitisBScreening(String antenatalScreeningCode,
			String antenatalScreeningInterpretationCode, POCDMT000040Author author) {
		this.antenatalHepatitisBScreening = new AntenatalScreening(antenatalScreeningCode, antenatalScreeningInterpretationCode, author);
	}
	
	private AntenatalScreening antenatalHIVScreening = null;

	public AntenatalScreening getAntenatalHIVScreening() {
		return antenatalHIVScreening;
	}

	public void setAntenatalHIVScreening(String antenatalScreeningCode, String antenatalScreeningInterpretationCode, POCDMT000040Author author) {
		this.antenatalHIVScreening = new AntenatalScreening(antenatalScreeningCode, antenatalScreeningInterpretationCode, author);
	}
	
	private AntenatalScreening antenatalSyphilisScreening = null;

	public AntenatalScreening getAntenatalSyphilisScreening() {
		return antenatalSyphilisScreening;
	}

	public void setAntenatalSyphilisScreening(String antenatalScreeningCode, String antenatalScreeningInterpretationCode, POCDMT000040Author author) {
		this.antenatalSyphilisScreening = new AntenatalScreening(antenatalScreeningCode, antenatalScreeningInterpretationCode, author);
	}

	private AntenatalScreening antenatalChlamydiaScreening = null;

	public AntenatalScreening getAntenatalChlamydiaScreening() {
		return antenatalChlamydiaScreening;
	}
	public void setAntenatalChlamydiaScreening(String antenatalScreeningCode, String antenatalScreeningInterpretationCode, POCDMT000040Author author) {
		this.antenatalChlamydiaScreening = new AntenatalScreening(antenatalScreeningCode, antenatalScreeningInterpretationCode, author);
	}

	private AntenatalScreening antenatalGonorrheaScreening = null;

	public AntenatalScreening getAntenatalGonorrheaScreening() {
		return antenatalGonorrheaScreening;
	}
	public void setAntenatalGonorrheaScreening(String antenatalScreeningCode, String antenatalScreeningInterpretationCode, POCDMT000040Author author) {
		this.antenatalGonorrheaScreening = new AntenatalScreening(antenatalScreeningCode, antenatalScreeningInterpretationCode, author);
	}

	private AntenatalScreening antenatalStreptococcusScreening = null;

	public AntenatalScreening getAntenatalStreptococcusScreening() {
		return antenatalStreptococcusScreening;
	}
	public void setAntenatalStreptococcusScreening(String antenatalScreeningCode, String antenatalScreeningInterpretationCode, POCDMT000040Author author) {
		this.antenatalStreptococcusScreening = new AntenatalScreening(antenatalScreeningCode, antenatalScreeningInterpretationCode, author);
	}

	private AntenatalScreening antenatalHemoglobinopathyScreening = null;

	public AntenatalScreening getAntenatalHemoglobinopathyScreening() {
		return antenatalHemoglobinopathyScreening;
	}
	public void setAntenatalHemoglobinopathyScreening(String antenatalScreeningCode, String antenatalScreeningInterpretationCode, POCDMT000040Author author) {
		this.antenatalHemoglobinopathyScreening = new AntenatalScreening(antenatalScreeningCode, antenatalScreeningInterpretationCode, author);
	}
	
	/**
	 * Null until setAntenatalRhDAntibodyScreeningMother is called.
	 */
	private AntenatalRhDAntibodyScreening antenatalRhDAntibodyScreeningMother = null;

	public AntenatalRhDAntibodyScreening getAntenatalRhDAntibodyScreeningMother() {
		return antenatalRhDAntibodyScreeningMother;
	}
	/**
	 * The rhesus D type is converted through CDARhesusDValueSet. The antibody result is only a
	 * presence flag: any non-null code gives true.
	 */
	public void setAntenatalRhDAntibodyScreeningMother(String rhesusDTypeCode, String irregularAntibodiesFoundCode, POCDMT000040Author author) {
		this.antenatalRhDAntibodyScreeningMother = new AntenatalRhDAntibodyScreening();
		this.antenatalRhDAntibodyScreeningMother.rhesusDType = CDARhesusDValueSet.byCode(rhesusDTypeCode);
		this.antenatalRhDAntibodyScreeningMother.irregularAntibodiesFound = (irregularAntibodiesFoundCode != null);
		
		this.antenatalRhDAntibodyScreeningMother.author(author);
	}
	
	/**
	 * Used for both the mother and the fetus, which are kept in two separate fields of GSRData.
	 */
	public static class AntenatalRhDAntibodyScreening extends RevisionGroup<AntenatalRhDAntibodyScreening>{
		private CDARhesusDValueSet rhesusDType;
		private boolean irregularAntibodiesFound;

		public CDARhesusDValueSet getRhesusDType() {
			return rhesusDType;
		}

		public boolean isIrregularAntibodiesFound() {
			return irregularAntibodiesFound;
		}
	}
	
	/**
	 * Same type as the mother's group but stored separately; setting one never touches the other.
	 */
	private AntenatalRhDAntibodyScreening antenatalRhDAntibodyScreeningFetus = null;

	public AntenatalRhDAntibodyScreening getAntenatalRhDAntibodyScreeningFetus() {
		return antenatalRhDAntibodyScreeningFetus;
	}
	/**
	 * Mirrors the mother's setter step for step, writing into the fetus field instead.
	 */
	public void setAntenatalRhDAntibodyScreeningFetus(String rhesusDTypeCode, String irregularAntibodiesFoundCode, POCDMT000040Author author) {
		this.antenatalRhDAntibodyScreeningFetus = new AntenatalRhDAntibodyScreening();
		this.antenatalRhDAntibodyScreeningFetus.rhesusDType = CDARhesusDValueSet.byCode(rhesusDTypeCode);
		this.antenatalRhDAntibodyScreeningFetus.irregularAntibodiesFound = (irregularAntibodiesFoundCode != null);
		
		this.antenatalRhDAntibodyScreeningFetus.author(author);
	}
	
	/**
	 * Field named screeningWeek18_20, exposed through get/setDiabetesScreeningWeek18_20.
	 */
	private Screening screeningWeek18_20 = null;

	public Screening getDiabetesScreeningWeek18_20() {
		return screeningWeek18_20;
	}

	/**
	 * Builds a Screening with the date as given and the result as a value-and-unit pair; calling
	 * it again replaces both.
	 */
	public void setDiabetesScreeningWeek18_20(Date screeningDate, String screeningResultValue, String screeningResultUnit, POCDMT000040Author author) {
		this.screeningWeek18_20 = new Screening();
		this.screeningWeek18_20.screeningDate = screeningDate;
		this.screeningWeek18_20.screeningResult = new ValueAndUnit(screeningResultValue, screeningResultUnit);
		
		this.screeningWeek18_20.author(author);
	}
	
	/**
	 * Shared by the three diabetes screenings and by vitamin D consumption: a date plus one
	 * ValueAndUnit result.
	 */
	public static class Screening extends RevisionGroup<Screening>{
		private Date screeningDate;
		private ValueAndUnit screeningResult;

		public Date getScreeningDate() {
			return screeningDate;
		}

		public ValueAndUnit getScreeningResult() {
			return screeningResult;
		}
	}

	/**
	 * Second diabetes screening slot, with the same shape and replacement rule as the 18–20 slot.
	 */
	private Screening screeningWeek28_30 = null;

	public Screening getDiabetesScreeningWeek28_30() {
		return screeningWeek28_30;
	}

	public void setDiabetesScreeningWeek28_30(Date screeningDate, String screeningResultValue, String screeningResultUnit, POCDMT000040Author author) {
		this.screeningWeek28_30 = new Screening();
		this.screeningWeek28_30.screeningDate = screeningDate;
		this.screeningWeek28_30.screeningResult = new ValueAndUnit(screeningResultValue, screeningResultUnit);
		
		this.screeningWeek28_30.author(author);
	}
	
	/**
	 * Third Screening slot; its setter fills it the same way as the two week-based diabetes slots.
	 */
	private Screening screeningGlycosuria = null;

	public Screening getDiabetesScreeningGlycosuria() {
		return screeningGlycosuria;
	}

	public void setDiabetesScreeningGlycosuria(Date screeningDate, String screeningResultValue, String screeningResultUnit, POCDMT000040Author author) {
		this.screeningGlycosuria = new Screening();
		this.screeningGlycosuria.screeningDate = screeningDate;
		this.screeningGlycosuria.screeningResult = new ValueAndUnit(screeningResultValue, screeningResultUnit);
		
		this.screeningGlycosuria.author(author);
	}

	/**
	 * Vitamin D consumption reuses the Screening type. This group, medicine, MMR status and
	 * tobacco use all stay null until their setters are called.
	 */
	private Screening vitaminDConsumption = null;
	private Medicine medicine;
	private MMRVaccinationStatus mMRVaccinationStatus;

	
	private TobaccoUseAndExposure tobaccoUseAndExposure;
	
	public Screening getVitaminDConsumption() {
		return vitaminDConsumption;
	}

	public void setVitaminDConsumption(Date screeningDate, String screeningResultValue, String screeningResultUnit, POCDMT000040Author author) {
		this.vitaminDConsumption = new Screening();
		this.vitaminDConsumption.screeningDate = screeningDate;
		this.vitaminDConsumption.screeningResult = new ValueAndUnit(screeningResultValue, screeningResultUnit);
		
		this.vitaminDConsumption.author(author);
	}
	
	public Medicine getMedicine() {
		return medicine;
	}

	/**
	 * Stores the caller's two lists by reference without copying. Later changes to those lists,
	 * made by the caller or through the getters, show up in this group, and null lists stay null.
	 * This differs from setChildPartner, which copies names into a list of its own.
	 */
	public void setMedicine(List<String> drugs, List<String> naturpathicMedicines, POCDMT000040Author author) {
		this.medicine = new Medicine();
		this.medicine.drugs = drugs;
		this.medicine.naturpathicMedicines = naturpathicMedicines;
		
		this.medicine.author(author);
	}
	
	public static class Medicine extends RevisionGroup<Medicine>{
		private List<String> drugs;
		private List<String> naturpathicMedicines;

		public List<String> getDrugs() {
			return drugs;
		}

		public List<String> getNaturpathicMedicines() {
			return naturpathicMedicines;
		}
	}
	
	/**
	 * The getter uses an upper-case MMR prefix while the setter below is named
	 * setmMRVaccinationStatus.
	 */
	public MMRVaccinationStatus getMMRVaccinationStatus() {
		return mMRVaccinationStatus;
	}

	/**
	 * The status arrives as a code and is converted through CDAYesNoValueSet.byCode before being
	 * stored with its author.
	 */
	public void setmMRVaccinationStatus(String mMRVaccinationStatus, POCDMT000040Author author) {
		this.mMRVaccinationStatus = new MMRVaccinationStatus();
		this.mMRVaccinationStatus.mMRVaccinationStatus = CDAYesNoValueSet.byCode(mMRVaccinationStatus);
		
		this.mMRVaccinationStatus.author(author);
	}

	/**
	 * Its only field has the same name as the outer field, mMRVaccinationStatus, but holds the
	 * enum value.
	 */
	public static class MMRVaccinationStatus extends RevisionGroup<MMRVaccinationStatus>{
		private CDAYesNoValueSet mMRVaccinationStatus;
		
		public CDAYesNoValueSet getmMRVaccinationStatus() {
			return mMRVaccinationStatus;
		}
	}

	
	public TobaccoUseAndExposure getTobaccoUseAndExposure() {
		return tobaccoUseAndExposure;
	}

	/**
	 * Several code arguments collapse into one TobaccoUse value and a few flags. The environmental
	 * exposure string is compared with literals placed on the left of equals, so a null exposure
	 * falls through to NotSpecified instead of throwing.
	 */
	public void setTobaccoUseAndExposure(String neverUsedTobaccoCode, String tobaccoUserCode,
			String previousTobaccoUserCode,
			String previousTobaccoUserStoppedBecauseOfPregnancyCode, String environmentalExposure, 
			Date dateCeasedUsingTobacco, String tobaccoCessationEducationProcedureRequestCode,
			POCDMT000040Author author) {
		this.tobaccoUseAndExposure = new TobaccoUseAndExposure();
		
		// The first non-null code wins, in the order never, current, previous. For example,
		// never=null, user="x", previous="y" gives TobaccoUser. If all three are null, tobaccoUse
		// stays null.
		if(neverUsedTobaccoCode != null) {
			tobaccoUseAndExposure.tobaccoUse = TobaccoUse.NeverUsedTobacco;
		}else if(tobaccoUserCode != null) {
			tobaccoUseAndExposure.tobaccoUse = TobaccoUse.TobaccoUser;
		}else if(previousTobaccoUserCode != null) {
			// The stopped-because-of-pregnancy code is read only when the previous-user code is
			// the one chosen; otherwise it is ignored.
			if(previousTobaccoUserStoppedBecauseOfPregnancyCode != null) {
				tobaccoUseAndExposure.tobaccoUse = TobaccoUse.PreviousUseOfTobacco_StoppedBecauseOfPregnancy;				
			}else {
				tobaccoUseAndExposure.tobaccoUse = TobaccoUse.PreviousUseOfTobacco;
			}
		}
		// Map the environmental exposure code; any other code counts as not specified
		if("711563001".equals(environmentalExposure)) {
			tobaccoUseAndExposure.exposureToEnvironmentalTobaccoSmoke = ExposureToEnvironmentalTobaccoSmoke.NotExposed;
		}else if("43381005".equals(environmentalExposure)) {
			tobaccoUseAndExposure.exposureToEnvironmentalTobaccoSmoke = ExposureToEnvironmentalTobaccoSmoke.Exposed;
		}else {
			tobaccoUseAndExposure.exposureToEnvironmentalTobaccoSmoke = ExposureToEnvironmentalTobaccoSmoke.NotSpecified;
		}
		// Presence flag like the others. The cessation date is stored as given and is not checked
		// against the chosen TobaccoUse value.
		tobaccoUseAndExposure.tobaccoCessationEducationProcedureRequest = (tobaccoCessationEducationProcedureRequestCode != null);
		tobaccoUseAndExposure.dateCeasedUsingTobacco = dateCeasedUsingTobacco;
		
		this.tobaccoUseAndExposure.author(author);
	}

	/**
	 * Condensed tobacco data; tobaccoUse may be null, while the exposure value is always set by
	 * the setter.
	 */
	public static class TobaccoUseAndExposure extends RevisionGroup<TobaccoUseAndExposure>{
		private TobaccoUse tobaccoUse;
		private ExposureToEnvironmentalTobaccoSmoke exposureToEnvironmentalTobaccoSmoke;
		private boolean tobaccoCessationEducationProcedureRequest;
		private Date dateCeasedUsingTobacco;

		public TobaccoUse getTobaccoUse() {
			return tobaccoUse;
		}

		public ExposureToEnvironmentalTobaccoSmoke getExposureToEnvironmentalTobaccoSmoke() {
			return exposureToEnvironmentalTobaccoSmoke;
		}

		public boolean isTobaccoCessationEducationProcedureRequest() {
			return tobaccoCessationEducationProcedureRequest;
		}

		public Date getDateCeasedUsingTobacco() {
			return dateCeasedUsingTobacco;
		}
	}
	
	/**
	 * The four usage states that setTobaccoUseAndExposure can choose; no value stands for
	 * "unknown", which is left as null instead.
	 */
	public enum TobaccoUse{
		NeverUsedTobacco,
		PreviousUseOfTobacco,
		PreviousUseOfTobacco_StoppedBecauseOfPregnancy,
		TobaccoUser
	}

	/**
	 * NotSpecified is the fallback for any exposure string that matches neither recognized code,
	 * including null.
	 */
	public enum ExposureToEnvironmentalTobaccoSmoke{
		Exposed,
		NotExposed,
		NotSpecified
	}
	
	/**
	 * Null until setAlcoholDrinkingBehavior is called.
	 */
	private AlcoholDrinkingBehavior alcoholDrinkingBehavior = null;

	public AlcoholDrinkingBehavior getAlcoholDrinkingBehavior() {
		return alcoholDrinkingBehavior;
	}

	/**
	 * Both weekly consumption figures become ValueAndUnit pairs. The episode count and the score
	 * stay unparsed strings, and the score is stored in the field named tweakPoints. Only the
	 * gestation-week list is derived from its input.
	 */
	public void setAlcoholDrinkingBehavior(String weeklyAlcoholConsumptionBeforePregnancyValue,
			String weeklyAlcoholConsumptionBeforePregnancyUnit,
			String weeklyAlcoholConsumptionDuringPregnancyValue,
			String weeklyAlcoholConsumptionDuringPregnancyUnit,
			String occurrencesOfDrinkingEpisodesDuringPregnancy, String gestationWeeksWithDrinkingEpisodesDuringPregnancy, String tweakScore, 
			POCDMT000040Author author) {
		this.alcoholDrinkingBehavior = new AlcoholDrinkingBehavior();
		this.alcoholDrinkingBehavior.weeklyAlcoholConsumptionBeforePregnancy = new ValueAndUnit(weeklyAlcoholConsumptionBeforePregnancyValue, weeklyAlcoholConsumptionBeforePregnancyUnit);
		this.alcoholDrinkingBehavior.weeklyAlcoholConsumptionDuringPregnancy = new ValueAndUnit(weeklyAlcoholConsumptionDuringPregnancyValue, weeklyAlcoholConsumptionDuringPregnancyUnit);
		this.alcoholDrinkingBehavior.occurrencesOfDrinkingEpisodesDuringPregnancy = occurrencesOfDrinkingEpisodesDuringPregnancy;
		// Splits on commas and trims each piece. For example, "12, 14,16" gives ["12","14","16"].
		// String.split drops trailing empty pieces, so "12,14," gives ["12","14"], but "" gives a
		// list holding one empty string. A null argument throws NullPointerException.
		this.alcoholDrinkingBehavior.gestationWeeksWithDrinkingEpisodesDuringPregnancy = Arrays.stream(gestationWeeksWithDrinkingEpisodesDuringPregnancy.split(",")).map(s -> s.trim()).collect(Collectors.toList());
		this.alcoholDrinkingBehavior.tweakPoints = tweakScore;
		
		this.alcoholDrinkingBehavior.author(author);
	}
	
	/**
	 * Holds the alcohol figures; the gestation weeks are a list of trimmed strings, not numbers.
	 */
	public static class AlcoholDrinkingBehavior extends RevisionGroup<AlcoholDrinkingBehavior>{
		private ValueAndUnit weeklyAlcoholConsumptionBeforePregnancy;
		private ValueAndUnit weeklyAlcoholConsumptionDuringPregnancy;
		private String occurrencesOfDrinkingEpisodesDuringPregnancy;
		private List<String> gestationWeeksWithDrinkingEpisodesDuringPregnancy;
		private String tweakPoints;
		
		public ValueAndUnit getWeeklyAlcoholConsumptionBeforePregnancy() {
			return weeklyAlcoholConsumptionBeforePregnancy;
		}
		public ValueAndUnit getWeeklyAlcoholConsumptionDuringPregnancy() {
			return weeklyAlcoholConsumptionDuringPregnancy;
		}
		public String getOccurrencesOfDrinkingEpisodesDuringPregnancy() {
			return occurrencesOfDrinkingEpisodesDuringPregnancy;
		}
		public List<String> getGestationWeeksWithDrinkingEpisodesDuringPregnancy() {
			return gestationWeeksWithDrinkingEpisodesDuringPregnancy;
		}
		public String getTweakPoints() {
			return tweakPoints;
		}
	}
	
	/**
	 * Reduces a screening to a single interpretation value, which is read back through
	 * getScreeningResult.
	 */
	public static class AntenatalScreening extends RevisionGroup<AntenatalScreening>{
		private CDAScreeningInterpretationExtendedValueSet screeningInterpretation;

		/**
		 * The screening code takes priority, and the interpretation code is used only when the
		 * screening code is null. For example, ("A", "B") looks up "A", and (null, "B") looks up
		 * "B". Both codes go through the same CDAScreeningInterpretationExtendedValueSet lookup.
		 */
		public AntenatalScreening(String antenatalScreeningCode, String antenatalScreeningInterpretationCode,
				POCDMT000040Author author) {
			String code = antenatalScreeningCode != null ? antenatalScreeningCode : antenatalScreeningInterpretationCode;
			this.screeningInterpretation = CDAScreeningInterpretationExtendedValueSet.byCode(code);
			// Sets the inherited author field directly instead of calling author(author), as the
			// two section classes also do.
			this.author = author;
		}
		
		public CDAScreeningInterpretationExtendedValueSet getScreeningResult() {
			return screeningInterpretation;
		}
	}
	
	/**
	 * Value and unit kept as raw strings, with no parsing or conversion. Both fields are private
	 * and set only in the constructor, so an instance does not change after creation.
	 */
	public static class ValueAndUnit {
		private String value;
		private String unit;
		
		/**
		 * Accepts null for either part; the groups that use this class build one even when both
		 * strings are null.
		 */
		public ValueAndUnit(String value, String unit) {
			this.value = value;
			this.unit = unit;
		}

		public String getValue() {
			return value;
		}

		public String getUnit() {
			return unit;
		}
	}
}
