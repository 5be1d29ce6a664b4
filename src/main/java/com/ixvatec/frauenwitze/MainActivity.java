/*
 * Shows a list of 100 one-line jokes, one at a time, with buttons to go forward, back or to a
 * random entry, and remembers the current position across launches. onCreate fills the array,
 * reads the saved index from SharedPreferences and shows it, then builds an interstitial ad. Each
 * button press changes currentID, then Hintergrund picks a random picture and size, and Update
 * shows the text and counts views to decide when to show the ad. onPause and onDestroy write
 * currentID back, so readID returns it on the next start.
 */
package com.ixvatec.frauenwitze;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tapfortap.Interstitial;

import java.util.Random;

/**
 * The activity is its own click listener for all three buttons, so onClick tells them apart by
 * comparing the clicked View with the stored button references.
 */
public class MainActivity extends Activity implements View.OnClickListener {
    /**
     * Created at the end of onCreate, after the first Update call. That call cannot reach
     * showAndLoad, because adCount is only 1 and the threshold is at least 10.
     */
    private Interstitial interstitial;
    

    /**
     * Log tag used only by the interstitial listener callbacks; Hintergrund logs under its own
     * tag.
     */
    private String TAG = "MainActivity";



    /**
     * Both text views are written only in Update: tvContent gets the joke text and tvId gets a
     * 1-based "n/100" counter.
     */
    TextView tvContent, tvId;
    Button bPlus, bMinus, bRandom;
    ImageView ivImage;
    /**
     * currentID is the 0-based index into Witze and stays within 0..99 through every path in
     * onClick and through readID's default. adCount counts Update calls since the last
     * interstitial was shown.
     */
    int currentID, adCount;
    /**
     * One shared generator serves the random joke, the ad threshold and the picture choice.
     */
    Random rnd = new Random();
    /**
     * Sized to match the 0..99 range of currentID; witzeliste assigns every index from 0 to 99, so
     * Update never shows a null entry.
     */
    String[] Witze = new String[100];
    /**
     * Display scale factor used to convert dp sizes to pixels in Hintergrund, e.g. 150 dp at
     * density 2.0 becomes 300 px.
     */
    float density;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	// Layout must be inflated before the findViewById calls below, or they return null.
	super.onCreate(savedInstanceState);
	setContentView(R.layout.main);

	ivImage = (ImageView) findViewById(R.id.ivImage);
	bPlus = (Button) findViewById(R.id.bPlus);
	bPlus.setOnClickListener(this);
	bMinus = (Button) findViewById(R.id.bMinus);
	bMinus.setOnClickListener(this);
	bRandom = (Button) findViewById(R.id.bRandom);
	bRandom.setOnClickListener(this);
	tvContent = (TextView) findViewById(R.id.tvContent);
	tvId = (TextView) findViewById(R.id.tvId);
	//Witze zuweisen
	witzeliste();
	//Density auslesen
	density = getResources().getDisplayMetrics().density;
	//Letzte geladene ID aus den Preferences lesen
	currentID = readID();
	//Witz aendern
	Update();


        // Each callback only logs, except the failure callback.
        interstitial = Interstitial.create(this, new Interstitial.InterstitialListener() {

            @Override
            public void interstitialOnReceive(Interstitial interstitial) {
                Log.d(TAG, "InterstitialOnReceive");
            }

            @Override
            public void interstitialOnFail(Interstitial interstitial,
                    String error, Throwable throwable) {
                Log.d(TAG, "InterstitialOnFail");
                // A failed load is retried at once, so a later showAndLoad in Update has a chance
                // of finding an ad ready.
                interstitial.load();
            }

            @Override
            public void interstitialOnShow(Interstitial interstitial) {
                Log.d(TAG, "InterstitialOnShow");
            }

            @Override
            public void interstitialOnTap(Interstitial interstitial) {
                Log.d(TAG, "InterstitialOnTap");
            }

            @Override
            public void interstitialOnDismiss(Interstitial interstitial) {
                Log.d(TAG, "InterstitialOnDismiss");
            }
	 
	    
        });


    }

    @Override
    //Alle klicks abfangen und entsprechende Witze laden
    public void onClick(View v) {

	// Plus wraps from 99 back to 0, while minus stops at 0 without wrapping to 99.
	if (v == bPlus) {
	    //Plus Button 

	    if (currentID < 99) {
		currentID++;
	    } else {
		// Example: at index 99 a plus press yields 0, so the display goes from "100/100" to
		// "1/100".
		currentID = 0;
	    }
	    Hintergrund();
	    Update();
	} else if (v == bMinus) {
	    if (currentID > 0) {
		currentID--;
	    } else {
		// At index 0 minus leaves the value at 0, so the same joke is shown again, with a new
		// random picture.
		currentID = 0;
	    }

	    Hintergrund();
	    Update();

	} else if (v == bRandom) {
	    //Zufallswitz

	    currentID = rnd.nextInt(100);
	    // nextInt(100) returns 0..99, which fits the array directly; it may repeat the current
	    // index.
	    Hintergrund();
	    Update();

	}

    }

    //Anzeige aktualisieren
    void Update() {
	

	// Counts every displayed joke, including the first one shown from onCreate.
	adCount++;
	// A new threshold from 10 to 14 is drawn on every call, so the ad can first appear on the 10th
	// view and always appears by the 14th. Example: adCount 11 against a drawn 13 shows nothing,
	// then adCount 12 against a drawn 10 shows it.
	int i = rnd.nextInt(5) + 10;
	
	if (adCount >= i) {
	    // Shows the current ad and starts loading the next one; the counter reset below starts a
	    // new cycle of 10 to 14 views.
	    interstitial.showAndLoad();
	    adCount = 0;
	}

	tvContent.setText(Witze[currentID]);
	// Converts the 0-based index to a 1-based label, e.g. index 0 shows "1/100".
	tvId.setText(String.valueOf(currentID + 1) + "/100");

    }

    //Hintergrundbild zufaellig anzeigen
    void Hintergrund() {
	// Logs the pixel value of 200 dp, a size none of the branches below uses.
	Log.e("fk", " " + (int) (200 * density));

	// nextInt(3) yields 0, 1 or 2, so exactly one branch below always runs.
	int i = rnd.nextInt(3);

	if (i == 0) {

	    ivImage.setBackgroundResource(R.drawable.image_1);
	    // The existing layout params object is changed in place rather than replaced; the first
	    // two pictures are 150 dp square.
	    ivImage.getLayoutParams().height = (int) (150 * density);
	    ivImage.getLayoutParams().width = (int) (150 * density);

	} else if (i == 1) {

	    ivImage.setBackgroundResource(R.drawable.image_2);
	    ivImage.getLayoutParams().height = (int) (150 * density);
	    ivImage.getLayoutParams().width = (int) (150 * density);

	} else if (i == 2) {

	    ivImage.setBackgroundResource(R.drawable.image_3);
	    // The third picture is drawn smaller, at 100 dp square.
	    ivImage.getLayoutParams().height = (int) (100 * density);
	    ivImage.getLayoutParams().width = (int) (100 * density);
	}

    }

    //Witzliste
    void witzeliste() {

	// The index is the joke number minus one as shown in tvId; index 11 is assigned further down,
	// out of order, but still before the method returns.
	Witze[0] = " Was ist der Unterschied zwischen einer Frau und einem Nielpfer? - Das eine hat ein gro\u00dfes Maul und einen fetten Arsch, dass andere lebt im Wasser.";
	Witze[1] = "Was ist ein Blutfleck auf dem Feldweg? - Eine alte Bauernregel.";
	Witze[2] = "Haben alle Frauen rote Haare? - In der Regel schon.";
	Witze[3] = "Was ist eine Frau mit zwei Gehirnzellen? - Schwanger";
	Witze[4] = "Warum k\u00f6nnen Frauen nicht h\u00fcbsch und intelligent gleichzeitig sein?- Dann w\u00e4ren sie ja M\u00e4nner!";
	Witze[5] = "Gott gab den Menschen Intelligenz, Au\u00dfnahmen bekamen die Regel";
	Witze[6] = "Wozu haben Frauen 4 Lippen? - Zwei zum schei\u00dfe labern und zwei ums wieder gut zu machen!";
	Witze[7] = "Was ist die Steigerung von Frauenpower? - Rinderwahnsinn";
	Witze[8] = "Was haben eine Steckdose und eine Frau gemeinsam? Wenn du ins falsche Loch kommst, bist du im Arsch.";
	Witze[9] = "Warum klopfen die \u00c4rzte den Neugeborenen auf den Arsch? - Bei den dummen f\u00e4llt der Schwanz ab.";
	Witze[10] = "Frau:'kann ich in der Regel Baden?'-- Arzt:'Wenn sie die Wanne voll kriegen'";
	Witze[12] = "An 99% der Autounfallen sind die M\u00e4nner schuld, da sie ihrer Frau den Autoschl\u00fcssel gaben!";
	Witze[13] = "Warum haben fast alle K\u00fcchen ein Fenster? - Damit die Frauen auch mal was von der Welt sehen.";
	Witze[14] = "Warum k\u00f6nnen Frauen nicht Skifahren";
	Witze[15] = "Warum haben Frauen kleinere H\u00e4nde? - Damit sie beim Putzen besser in die Ecken kommen.";
	Witze[16] = "Warum hat eine frau mehr Gehirnzellen als ein Huhn? - Damit sie nicht auf den Hof schei\u00dft";
	Witze[17] = "Wiederspreche nie einer Frau. Warte 5 Minuten, dann tut sie es von selbst.";
	Witze[18] = "Wer ist der Sponsor der Frauenfu\u00dfball-WM? - Schlecker";
	Witze[19] = "Wie spaltet man ein Atom? - Man gibt es einer Frau und sagt, mach es nicht kaputt!";
	Witze[20] = "M\u00e4nner k\u00f6nnen sich stundenlang \u00fcber ein Thema unterhalten. Frauen brauchen dazu kein Thema";
	Witze[21] = "Was ist die beste Bremse der Welt? - Eine Frauenhand: Ein Griff dann steht er.";
	Witze[22] = "Wenn ein Mann seiner Frau die Wagent\u00fcr \u00f6ffnet, ist entweder der Wagen neu oder die Frau.";
	Witze[11] = "Warum fahren keine Frauen in der Formel 1? Weil die Boxengasse zu klein zum Einparken ist.";
	Witze[23] = "Warum ist ein Bier besser als eine Frau? Ein Bier schmeckt den ganzen Monat.";
	Witze[24] = "Ist deine Frau durch die Schlammpackung sch\u00f6ner geworden? - Anfangs ja, aber dann begann das Zeug abzubr\u00f6ckeln.";
	Witze[25] = "Warum essen Kannibalen gern schwangere Frauen? Wegen der Kinder\u00fcberraschung mit der extra Portion Milch.";
	Witze[26] = "Was haben Frauen und Schrotflinten gemeinsam? -Man kann beide in der Mitte knicken und von hinten durchladen.";
	Witze[27] = "Was zeigt man einer Frau, die zwei Jahre lang unfallfrei gefahren ist? - Den zweiten Gang.";
	Witze[28] = "Was haben Frauen und Senfgl\u00e4ser gemeinsam? - Jeder steckt mal sein W\u00fcrstchen rein.";
	Witze[29] = "Der gr\u00f6\u00dfte Vorteil des schnurlosen Telefons ist:Frauen k\u00f6nnen nur noch solange telefonieren, wie der Akku reicht.";
	Witze[30] = "Warum gibt es in Parkh\u00e4usern Frauenparkpl\u00e4tze? - Damit die Frauen beim Parken nicht die Autos der M\u00e4nner besch\u00e4digen ...";
	Witze[31] = "Frauen sind total unbestechlich: Manche nehmen noch nicht einmal Vernunft an.";
	Witze[32] = "Was ist der schmerzhafteste Eingriff bei der Umwandlung vom Mann zur Frau? Das Absaugen des Gehirns!";
	Witze[33] = "Was ist der Unterschied zwischen einer Batterie und einer Frau? Die Batterie hat auch eine positive Seite.";
	Witze[34] = "'Lebensgef\u00e4hrtin' ist ein Wort, das von Lebensgefahr abgeleitet ist.";
	Witze[35] = "Was haben Frauen und Orkane gemeinsam? Sie sind hei\u00df und feucht, wenn sie kommen. Und wenn sie gehen, nehmen sie H\u00e4user und Autos mit.";
	Witze[36] = "Chef, darf ich den Telefonh\u00f6rer der da runterh\u00e4ngt jetzt auflegen? - Nein danke. Meine Frau spricht noch!";
	Witze[37] = "Wie hei\u00dft das nutzlose fettgewebe um die Vagina herum? - Frau";
	Witze[38] = "Was haben 60-j\u00e4hrige Frauen zwischen Ihren Br\u00fcsten, was 20 j\u00e4hrige Frauen nicht haben? - Den Bauchnabel ...";
	Witze[39] = "Sie: Wenn Sie mein Mann w\u00e4ren, w\u00fcrde ich Ihnen Gift geben! Er: Wenn Sie meine Frau w\u00e4ren, w\u00fcrde ich es nehmen.";
	Witze[40] = "Warum ist es so schwer f\u00fcr Frauen, aus der K\u00fcche herauszukommen? - Das liegt an der Herdanziehungskraft.";
	Witze[41] = "Ein Arzt steht am Sterbebett und sagt zum Ehemann: Ihre Frau gef\u00e4llt mir gar nicht. - Mir auch nicht, aber es wird ja nicht mehr lange dauern, oder?";
	Witze[42] = "Sie: 'Was laufen Sie eigentlich die ganze Zeit hinter mir her?' Er: 'Jetzt wo Sie sich umdrehen, frage ich mich das auch ...'";
	Witze[43] = " 4 Wunder der Frauen 1) Sie werden feucht ohne das es regnet. 2) Sie bluten ohne sich verletzt zu haben. 3) Sie geben Milch ohne Gras zu fressen. 4) Sie reden ohne gefragt zu werden";
	Witze[44] = "Eine 180-Kilo-Frau sitz beim Frauenarzt auf dem Pflaumenbaum. Arzt: 'K\u00f6nnen sie mal bitte furzen?' Sie: 'Geh\u00f6rt das auch zur Untersuchung?!' - 'Nein, zur Orientierung!";
	Witze[45] = "Frauen sind wie Krawatten - man w\u00e4hlt sie meistens bei schlechter Beleuchtung, und dann hat man sie am Hals.";
	Witze[46] = "Warum hat Gott von Adam eine Rippe geklaut und daraus eine Frau gemacht? - Er wollte zeigen, dass bei einem Diebstahl nichts Vern\u00fcnftiges rauskommt!";
	Witze[47] = "H\u00e4tte Gott gewollt, dass Frauen Piloten werden, w\u00e4re der Himmel rosa.";
	Witze[48] = "Wie f\u00e4ngt eine Frau einen klugen Satz an? - Mein Mann hat gesagt ...";
	Witze[49] = "Wenn meine Frau nicht mit offenem Mund schlafen w\u00fcrde, dann h\u00e4tte ich gar keinen Sex mehr!";
	Witze[50] = "Wie nennt man eine Frau, die wei\u00df, wo ihr Mann jeden Abend ist? - Eine Witwe.";
	Witze[51] = "Was ist der Unterschied zwischen H\u00fchnern und Frauen? - Die H\u00fchner sitzen ruhig auf den Eiern.";
	Witze[52] = "Was ist der Unterschied zwischen einer Frau und einem Tumor? - Ein Tumor kann gutartig sein!";
	Witze[53] = "Ich habe nichts gegen Frauenbewegungen ... solange sie sch\u00f6n rhythmisch sind";
	Witze[54] = "Warum haben Frauen so kleine F\u00fc\u00dfe? - Damit sie n\u00e4her am Herd stehen k\u00f6nnen.";
	Witze[55] = "Warum br\u00e4uchten Frauen keine Beine? - Um von der K\u00fcche ins Bett zu kommen braucht man keine Beine!";
	Witze[56] = "Woran erkennt man eine hei\u00dfbl\u00fctige Frau? - Wenn man einen Meiskolben unten reinschiebt, kommt Popkorn oben raus";
	Witze[57] = "Was machen Frauen im Raumschiff? - Putzen";
	Witze[58] = "Was ist der Unterschied zwischen einer Frau und einem K\u00fchlschrank? - Wenn man die Wurst rauszieht, tropft sie nicht.";
	Witze[59] = "Was ist der Unterschied zwischen einer intelligenten Frau und Yeti? - Yeti hat man schon mal gesehen.";
	Witze[60] = "Was ist der Unterschied zwischen Frauen und Socken? - Socken stinken erst nachdem man drin war.";
	Witze[61] = "Wie findet man bei einer Frau den Bauchnabel? - Langsam mit dem Finger den R\u00fccken runterfahren, beim 3. Einrasten hast du ihn. ";
	Witze[62] = "Warum haben Frauen 512 Knochen mehr als M\u00e4nner? - Weil ihr Gehirn noch mechanisch arbeitet.";
	Witze[63] = "M\u00e4nner lieben die einfachen gestrickten Sachen: Frauen";
	Witze[64] = "Frauen sind \u00fcberfl\u00fcssig. Es gibt schon genug Katastrophen.";
	Witze[65] = "Frauen sind wie alte Autoreifen: aufgeblasen, ohne Profil.";
	Witze[66] = "Frauen sind wie eine T\u00fcte Gummib\u00e4rchen: aufrei\u00dfen, vernaschen, wegschmei\u00dfen.";
	Witze[67] = "Frauen sind wie Fr\u00f6sche: dauernd quaken und Bammel vorm Klapperstorch";
	Witze[68] = "Frauen sind wie Luftballons: bunt gef\u00e4rbt, hohl und aufgeblasen.";
	Witze[69] = "Frauen sind wie Obst: Kaum sind sie reif, ist schon der Wurm drin.";
	Witze[70] = "Frauen sind wie Tee: Mann mu\u00df sie ziehen lassen.";
	Witze[71] = "Frauen sind wie U-Bahnen: Mann mu\u00df ihnen nicht nachlaufen. Die n\u00e4chste folgt sogleich!";
	Witze[72] = "Die meisten Frauen nehmen nur beim Telefonieren ab.";
	Witze[73] = "Wie bekommt man das Gehirn einer Frau auf Erbsengr\u00f6\u00dfe? - Kr\u00e4ftig aufblasen";
	Witze[74] = "Warum m\u00fcssen Frauen keine Uhren tragen? - In der K\u00fcche h\u00e4ngt f\u00fcr gew\u00f6hnlich eine!";
	Witze[75] = "Warum wurden die Frauen Jahrhunderte lang unterdr\u00fcckt? - Weil es sich bew\u00e4hrt hat";
	Witze[76] = "Warum haben Frauen eine Gehirnzelle mehr als ein Pferd? - Damit sie beim Treppeputzen nicht aus dem Eimer trinken.";
	Witze[77] = "Was ist passiert, wenn eine Frau vor dem Fernseher sitzt? Die Kette ist gerissen.";
	Witze[78] = "Frauen vor den Herd - Emanzen in den Herd";
	Witze[79] = "Wie heisst ein Geselle beim Frauenarzt? Ganz klar: Lippenstift!";
	Witze[80] = "Die Frau ist immer noch der beste Freund des Menschen...";
	Witze[81] = "Was passiert wenn Mann eine Handgranate in die Kueche schmeisst? Das Chaos bleibt, aber das Gemecker hoert auf!";
	Witze[82] = "Warum reiben sich Frauen in der Fruehe die Augen? Weil sie keine Hoden haben, die sie kratzen koennten!";
	Witze[83] = "Woran erkennen Archaeologen bei einem Skelettfund, dass es sich um ein weibliches Exemplar handelt? Die Kiefergelenke sind deutlich staerker abgenutzt!";
	Witze[84] = "Frauen sind wie Weihnachtsgeschenke. Am liebsten wuerde man sie wieder umtauschen.";
	Witze[85] = "Wisst Ihr, was eine wirklich gute Frau auszeichnet ? Wenn sie es schafft, einen Golfball durch den Gartenschlauch zu saugen.";
	Witze[86] = "Was ist der Unterschied zwischen einem Terroristen und einer Frau, die ihre Tage hat? Mit einem Terroristen kann man verhandeln.";
	Witze[87] = "Was ist der Unterschied zwischen einem Terroristen und einer Frau, die ihre Tage hat? Mit einem Terroristen kann man verhandeln.";
	Witze[88] = "Warum kriegen Frauen ueber 50 keine Periode mehr? Weil sie das Blut f\u00fcr ihre Krampfadern brauchen.";
	Witze[89] = "Welche Unterschiede bestehen zwischen einer Frau und einem Hund? Ein Hund kann nichts sagen, versteht aber alles. Eine Frau sagt viel zu viel, will aber nichts verstehen!";
	Witze[90] = "Was kommt heraus, wenn man eine Frau mit einer Krake kreuzt? Keine Ahnung, aber es putzt sicherlich irre gut.";
	Witze[91] = "Wenn ein Mann aus dem Fenster f\u00e4llt steht es in der Bild-Zeitung! F\u00e4llt eine Frau aus dem Fenster, steht es in SCH\u00d6NER WOHNEN!";
	Witze[92] = "Kann man mit einem Tampon schreiben? In der Regel schon!";
	Witze[93] = "Was war der letzte Funkspruch der Challenger, bevor sie explodierte? 'Ich lasse jetzt mal die Frau ans Steuer ...'";
	Witze[94] = "Was Ist schlimmer als Kinderlaehmung? Frauenfussball!";
	Witze[95] = "Was Ist ein Blutfleck in der Wueste? Eine Trockenperiode!";
	Witze[96] = "Warum sagt man nicht dumme Frau ? Man sagt ja auch nicht tote Leiche!!";
	Witze[97] = "Was sind vier Frauen in der Kueche? Artgerechte Haltung";
	Witze[98] = "Wieviel Neger braucht man um, ein Zimmer zu putzen? Keinen, das ist Frauenarbeit!";
	Witze[99] = "Was ist der Unterschied zwischen einer Frau und einem K\u00fchlschrank? entweder: Der K\u00fchlschrank furzt nicht, wenn man die Wurst rauszieht.";

    }

    //Preferences beschreiben
    public void writeID(int id) {
	// Uses the same private preferences file and key as readID; both names must stay in step or
	// the saved position is lost.
	SharedPreferences pref = getSharedPreferences(
		"FRAUENWITZE",
		MODE_PRIVATE);
	SharedPreferences.Editor editor = pref.edit();

	editor.putInt("ID", id);
	// commit writes synchronously and returns only after the store finishes, so the value is saved
	// before the activity goes on pausing or closing.
	editor.commit();

    }

    //Preferences lesen
    public int readID() {
	SharedPreferences pref = getSharedPreferences(
		"FRAUENWITZE",
		MODE_PRIVATE);

	// With nothing stored yet, index 2 is returned, so the first launch opens at "3/100". Stored
	// values only ever come from currentID, so they are always 0..99.
	return pref.getInt("ID", 2);

    }
    //Speichere aktuelle ID bei pause/destroy
    @Override
    protected void onDestroy() {
	super.onDestroy();
	// onPause has already saved the same value by this point, so this write repeats it.
	writeID(currentID);

    }

    @Override
    protected void onPause() {
	super.onPause();
	// Saving on every pause keeps the position even if the process is ended later without
	// onDestroy running.
	writeID(currentID);
    }
}
