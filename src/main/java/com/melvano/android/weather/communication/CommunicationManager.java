/*
 * Declares the contract between the weather app and whatever source supplies its weather and place
 * data, so callers can depend on this interface rather than on a concrete fetcher. A caller asks
 * for weather at a location by passing a place string and one of three criteria strings, and gets
 * back a list of WeatherData. A caller can also search for places by partial text and get back
 * SearchPlaceData matches. A separate call asks the implementation to refresh whatever local cache
 * it keeps. The two lookup calls declare WeatherException, and no order of calls is imposed by the
 * interface. A large fixed array of Norwegian place names is exposed alongside as shared data.
 */
package com.melvano.android.weather.communication;

import com.melvano.android.weather.data.SearchPlaceData;
import com.melvano.android.weather.data.WeatherData;
import com.melvano.android.weather.exception.WeatherException;

import java.util.List;

/**
 * Any class implementing this interface inherits the criteria constants and the place-name array,
 * and can refer to them without qualifying them by the interface name. Because every field
 * declared in an interface is implicitly public, static and final, the explicit modifiers below
 * change nothing; the fields belong to the interface itself, not to each instance. Of the three
 * methods, only getWeatherData and getLocations declare WeatherException in their signatures.
 * refreshLocalCache declares no exception, so callers are not forced to handle any failure from
 * it.
 */
public interface CommunicationManager {

	/**
	 * Pass this value as the criteria argument of getWeatherData to ask for the long-term
	 * forecast. The string's content is the same text as the constant's name, so logged or
	 * debugged criteria values stay readable. It is a compile-time constant: the Java compiler
	 * copies its value into each class that uses it. If the text is changed, every class that uses
	 * it must be recompiled, or those classes keep sending the old value.
	 */
	public static final String CRITERIA_LONGTERM_FORECAST  = "LONGTERM_FORECAST";
	/**
	 * Pass this value as the criteria argument to ask for the hourly forecast instead of the
	 * long-term one. Criteria are plain strings matched by content and case. A hand-typed
	 * "hourly_forecast" or "Hourly_Forecast" is not equal to this value under String.equals, so
	 * callers should pass the constant rather than a literal. Like the other criteria constants,
	 * it is inlined into the classes that use it.
	 */
	public static final String CRITERIA_HOURLY_FORECAST = "HOURLY_FORECAST";
	/**
	 * The third value the javadoc of getWeatherData allows for criteria, alongside the two
	 * forecast kinds. Its name refers to positioning rather than to a forecast span. What form the
	 * location argument must take when this value is passed is decided by each implementation, not
	 * by this interface.
	 */
	public static final String CRITERIA_GPS = "GPS";

	public final static String[] cities = { "Oslo", "Sandvika", "Haslum",
            "B\u00E6rum postterminal", "Rud", "Kunstsentret H\u00F8vikodden", "Slependen", "V\u00F8yenenga",
            "Eiksmarka", "B\u00E6rums Verk", "Bekkestua", "Stabekk", "H\u00F8vik", "Lysaker", "Fornebu",
            "\u00D8ster\u00E5s", "Kols\u00E5s", "Rykkinn", "Snar\u00F8ya", "Skui", "Gjettum", "Lommedalen",
            "Jar", "Hosle", "Blommenholm", "Asker", "Billingstad", "Nesbru", "Heggedal", "Vettre", "Borgen",
            "Vollen", "Hvalstad", "Nes\u00F8ya", "Ski", "Langhus", "Siggerud", "Vinterbro", "Kr\u00E5kstad",
            "Skotbu", "Kolbotn", "Sofiemyr", "T\u00E5rn\u00E5sen", "Troll\u00E5sen", "Oppeg\u00E5rd", "Svartskog",
            "\u00C5s", "Dr\u00F8bak", "Oscarsborg", "Skiphelle", "Heer", "Nesoddtangen", "Bj\u00F8rnemyr",
            "Fagerstrand", "Nordre Frogn", "Fjellstrand", "L\u00F8renskog", "Fjellhamar", "Nordbyhagen",
            "Finstadjordet", "Rasta", "Kurland", "Slattum", "Hagan", "Nittedal", "Skytta", "Hakadal", "Moss",
            "Vestby", "Hvitsten", "H\u00F8len", "Son", "Larkollen", "Dilling", "Rygge", "Rygge flystasjon",
            "Sperrebotn", "V\u00E5ler i \u00D8stfold", "Svinndal", "Fredrikstad", "Gressvik", "Manstad",
            "Engelsviken", "Gamle Fredrikstad", "R\u00E5de", "Saltnes", "Sellebakk", "Torp", "Rolvs\u00F8y",
            "Kr\u00E5ker\u00F8y", "Skj\u00E6rhalden", "Vester\u00F8y", "Herf\u00F8l", "Nedg\u00E5rden", "Sarpsborg", "Gr\u00E5lum",
            "Yven", "Gre\u00E5ker", "Ise", "Hafslunds\u00F8y", "Varteig", "Borgenhaugen", "Klavestadhaugen", "Skjeberg",
            "Halden", "Berg i \u00D8stfold", "Tistedal", "Sponvika", "Kornsj\u00F8", "Aremark", "Askim", "Spydeberg",
            "Tomter", "Skiptvet", "Knapstad", "Hob\u00F8l", "Mysen", "Slitu", "Tr\u00F8gstad", "B\u00E5stad", "\u00D8rje",
            "Otteid", "H\u00E6rland", "Eidsberg", "Rakkestad", "Degernes", "Fetsund", "Gan", "Enebakkneset",
            "Flateby", "Enebakk", "Ytre Enebakk", "S\u00F8rumsand", "S\u00F8rum", "Blaker", "R\u00E5n\u00E5sfoss",
            "Auli", "Aurskog", "Bj\u00F8rkelangen", "R\u00F8mskog", "Setskog", "L\u00F8ken", "Fosser", "Hemnes",
            "Lillestr\u00F8m", "R\u00E6lingen", "L\u00F8venstad", "Kjeller", "Fjerdingby", "Nordby", "Str\u00F8mmen",
            "Skjetten", "Blystadlia", "Leirsund", "Frogner", "Skedsmokorset", "Gjerdrum", "Nannestad", "Maura",
            "\u00C5sgreina", "Holter", "Kl\u00F8fta", "Jessheim", "Mogreina", "Nordkisa", "Algarheim", "Sessvollmoen",
            "Trandum", "Gardermoen", "R\u00E5holt", "Dal", "B\u00F8n", "Eidsvoll Verk", "Eidsvoll", "Hurdal",
            "Minnesund", "Feiring", "Skarnes", "Sl\u00E5stad", "Disen\u00E5", "Sander", "Sagstua", "Bruvoll",
            "Knapper", "Gardvik", "Austvatn", "\u00C5rnes", "Vormsund", "Br\u00E5rud", "Skogbygda", "Hvam", "Oppaker",
            "Fenstad", "Kongsvinger", "Granli", "Roverud", "Hokk\u00E5sen", "Lunders\u00E6ter", "Brandval", "\u00C5bogen",
            "Galterud", "Austmarka", "Skotterud", "Tob\u00F8l", "Vestmarka", "Matrand", "Magnor", "Morokulien",
            "Grue Finnskog", "Kirken\u00E6r", "Grinder", "Namn\u00E5", "Arneberg", "Flisa", "Gjes\u00E5sen",
            "\u00C5snes Finnskog", "Hamar", "Ottestad", "Furnes", "Ridabu", "Ingeberg", "Vang p\u00E5 Hedmark",
            "Vallset", "\u00C5svang", "Romedal", "Stange", "Tangen", "Espa", "L\u00F8ten", "Ilseng", "\u00C5dalsbruk",
            "Nes p\u00E5 Hedmark", "Stavsj\u00F8", "Gaupen", "Rudsh\u00F8gda", "N\u00E6roset", "\u00C5smarka", "Br\u00F8ttum",
            "Brumunddal", "Moelv", "Elverum", "Hernes", "S\u00F8rskogbygda", "Heradsbygd", "J\u00F8mna", "Trysil",
            "Nybergsund", "\u00D8stby", "Lj\u00F8rdalen", "Plassen", "S\u00F8re Osen", "T\u00F8rberget", "Jordet",
            "Slett\u00E5s", "Braskereidfoss", "V\u00E5ler i Sol\u00F8r", "Haslemoen", "Gravberget", "Engerdal",
            "Drevsj\u00F8", "Elg\u00E5", "S\u00F8m\u00E5dalen", "Rena", "Osen", "Atna", "Sollia", "Hanestad", "Koppang",
            "Rendalen", "Tynset", "Tylldalen", "Kvikne", "Tolga", "Vingelen", "\u00D8versj\u00F8dalen", "Os i \u00D8sterdalen",
            "Dalsbygda", "Tufsingdalen", "Alvdal", "Folldal", "Grimsbu", "Dalholen", "Lillehammer", "Vingrom",
            "Mesnali", "Sjusj\u00F8en", "Lismarka", "F\u00E5berg", "Ringebu", "Venabygd", "F\u00E5vang", "Tretten",
            "\u00D8yer", "Vinstra", "Kvam", "Sk\u00E5bu", "S\u00F8r-Fron", "G\u00E5l\u00E5", "\u00D8stre Gausdal", "Svingvoll",
            "Vestre Gausdal", "Follebu", "Svatsum", "Espedalen", "Domb\u00E5s", "Hjerkinn", "Dovre", "Dovreskogen",
            "Lesja", "Lora", "Lesjaverk", "Lesjaskog", "Bjorli", "Otta", "Sel", "H\u00F8vringen", "Mysus\u00E6ter",
            "Heidal", "Nedre Heidal", "V\u00E5g\u00E5", "Lalm", "Tessanden", "Garmo", "Lom", "B\u00F8verdalen", "Skj\u00E5k",
            "Nordberg", "Grotli", "Gran", "Brandbu", "Roa", "Jaren", "Lunner", "Harestua", "Grua", "Grindvoll",
            "Gj\u00F8vik", "Hunndalen", "Nordre Toten", "Bybrua", "Raufoss", "Biri", "Biristrand", "Snertingdal",
            "\u00D8vre Snertingdal", "Reinsvoll", "Eina", "B\u00F8verbru", "Kolbu", "Skreia", "Kapp", "Lena", "Hov",
            "Land\u00E5sbygda", "Fluberg", "Fall", "Enger", "Dokka", "Odnes", "Nord-Torpa", "Aust-Torpa", "Etnedal",
            "Fagernes", "Leira i Valdres", "Aurdal", "Skrautv\u00E5l", "Ulnes", "Tisleidalen", "Bagn", "Reinli",
            "Begnadalen", "Begna", "Heggenes", "Rogne", "Skammestein", "Beito", "Beitost\u00F8len", "R\u00F8n", "Slidre",
            "Lomen", "Ryfoss", "Vang i Valdres", "\u00D8ye", "Tyinkrysset", "Drammen", "Mj\u00F8ndalen", "Steinberg",
            "Krokstadelva", "Solbergelva", "Solbergmoen", "Svelvik", "Sande i Vestfold", "Berger", "Holmestrand",
            "Botne", "Hof", "Sundbyfoss", "Eidsfoss", "T\u00F8nsberg", "N\u00F8tter\u00F8y", "Sem", "Vear",
            "Hus\u00F8ysund", "Duken", "Tor\u00F8d", "Skallestad", "Kj\u00F8pmannskj\u00E6r", "Vestskogen", "Veierland",
            "Tj\u00F8me", "Verdens Ende", "Hvasser", "Tolvsr\u00F8d", "Bark\u00E5ker", "Andebu", "Melsomvik", "Stokke",
            "Revetal", "\u00C5sg\u00E5rdstrand", "Ramnes", "V\u00E5le", "Nykirke", "Horten", "Borre", "Skoppum",
            "Sandefjord", "Kodal", "Larvik", "Svarstad", "Steinsholt", "Tjodalyng", "Kvelde", "Stavern", "Helgeroa",
            "Nevlunghamn", "Hokksund", "Vestfossen", "Darbu", "Skotselv", "\u00C5mot", "Prestfoss", "Solumsmoen",
            "Nedre Eggedal", "Eggedal", "Geithus", "Vikersund", "Snarum", "Lier", "Tranby", "Sylling", "Lierstranda",
            "Lierskogen", "Reistad", "Spikkestad", "R\u00F8yken", "Hyggen", "Slemmestad", "B\u00F8dalen", "\u00C5ros",
            "S\u00E6tre", "B\u00E5tst\u00F8", "N\u00E6rsnes", "Filtvet", "Tofte", "Kana", "Holmsbu", "Klokkarstua",
            "H\u00F8nefoss", "Jevnaker", "Bjoneroa", "Nes i \u00C5dal", "Hallingby", "Hedalen", "R\u00F8yse", "Krokkleiva",
            "Tyristrand", "Sokna", "Kr\u00F8deren", "Noresund", "Sollih\u00F8gda", "Fl\u00E5", "Nesbyen", "Gol", "Hemsedal",
            "\u00C5l", "Hol", "Hovet", "Torpo", "Geilo", "Ustaoset", "Haugast\u00F8l", "Kongsberg", "Heistadmoen",
            "Skollenborg", "Flesberg", "Lampeland", "Svene", "Lyngdal i Numedal", "Rollag", "Veggli", "Nore",
            "R\u00F8dberg", "Uvdal", "Hvittingfoss", "Passebekk", "Tinn Austbygd", "Hovin i Telemark", "Atr\u00E5",
            "Miland", "Rjukan", "Sauland", "Notodden", "Hjartdal", "Gransherad", "Tuddal", "Gaustatoppen Turisthytte",
            "Skien", "Siljan", "Drangedal", "T\u00F8rdal", "Neslandsvatn", "Sannidal", "Krager\u00F8", "Sk\u00E5t\u00F8y",
            "Jomfruland", "Krager\u00F8 skj\u00E6rg\u00E5rdsrute", "Stabbestad", "Helle", "B\u00F8 i Telemark", "Gvarv",
            "Akkerhaugen", "Nordagutu", "Lunde", "Ulefoss", "Seljord", "Kviteseid", "Flatdal", "Morgedal",
            "Vr\u00E5liosen", "Vr\u00E5dal", "Nissedal", "Treungen", "Rauland", "Fyresdal", "Dalen", "\u00C5mdals Verk",
            "Vinje", "Edland", "H\u00F8ydalsmo", "Vinjesvingen", "Porsgrunn", "Langangen", "Brevik", "Stathelle",
            "Herre", "Bamble sommerrute", "Langesund", "Stavanger", "Hafrsfjord", "Sola", "R\u00F8yneberg", "R\u00E6ge",
            "Tjelta", "Stavanger Lufthavn", "Tananger", "Randaberg", "Vass\u00F8y", "Hundv\u00E5g", "J\u00F8rpeland", "Idse",
            "Forsand", "Tau", "S\u00F8r-Hidle", "Lysebotn", "Fl\u00F8yrli", "Songesand", "Hjelmeland", "J\u00F8senfjorden",
            "\u00C5rdal i Ryfylke", "Fister", "Skiftun", "Rennes\u00F8y", "Vestre \u00C5m\u00F8y", "Brimse", "Austre \u00C5m\u00F8y",
            "Moster\u00F8y", "Bru", "Finn\u00F8y", "Talgje", "Fogn", "Helg\u00F8y i Ryfylke", "Byre", "S\u00F8rbokn",
            "Sjernar\u00F8y", "Nord-Hidle", "Helg\u00F8ysund", "Kvits\u00F8y", "Skartveit", "Ombo", "Fold\u00F8y", "Sauda",
            "Saudasj\u00F8en", "Vanvik", "Sand", "Erfjord", "Jelsa", "Hebnes", "Suldalsosen", "Nesflaten", "Kopervik",
            "Torvastad", "Avaldsnes", "Kvalav\u00E5g", "H\u00E5vik", "\u00C5krehamn", "Sandve", "Stol", "S\u00E6velandsvik",
            "Vedav\u00E5gen", "Skudeneshavn", "Sandnes", "Hommers\u00E5k", "\u00C5lg\u00E5rd", "Figgjo", "Oltedal", "Dirdal",
            "Bryne", "Undheim", "Orre", "Kleppe", "Klepp Stasjon", "Voll", "Kvernaland", "Varhaug", "Vigrestad",
            "Brusand", "Sirev\u00E5g", "N\u00E6rb\u00F8", "Egersund", "Hellvik", "Helleland", "Hauge i Dalane", "Bjerkreim",
            "Vikes\u00E5", "Flekkefjord", "\u00C5na-Sira", "Hidrasund", "Andabel\u00F8y", "Gyland", "Sira", "Tonstad",
            "Tj\u00F8rhom", "Moi", "Hovsherad", "Ualand", "Kvinlog", "Kvinesdal", "\u00D8yestranda", "Feda", "Mandal",
            "Lindesnes", "Holum", "S\u00F8r-Audnedal", "Spangereid", "Konsmo", "Kollungtveit", "Byremo", "\u00D8ysleb\u00F8",
            "Marnardal", "Bjelland", "\u00C5seral", "Fossdal", "Farsund", "Vanse", "Borhaug", "Lyngdal", "Korshamn",
            "Kv\u00E5s", "Snartemo", "Tingvatn", "Eiken", "Kristiansand S", "Kardemomme By", "Mosby", "Flekker\u00F8y",
            "S\u00F8gne", "Nodeland", "Finsland", "Brenn\u00E5sen", "Hamresanden", "Kjevik", "Tveit", "Vennesla",
            "\u00D8vreb\u00F8", "H\u00E6geland", "Iveland", "Vatnestr\u00F8m", "Evje", "Hornnes", "Byglandsfjord",
            "Grendi", "Bygland", "Valle", "Rysstad", "Bykle", "Hovden i Setesdal", "Birkeland", "Herefoss",
            "Engesland", "H\u00F8v\u00E5g", "Brekkest\u00F8", "Lillesand", "Arendal", "Eydehavn", "Kongshavn",
            "Saltr\u00F8d", "Kolbj\u00F8rnsvik", "His", "F\u00E6rvik", "Froland", "Rykene", "Nedenes", "Bjorbekk",
            "Frolands Verk", "Mj\u00E5vatn", "Hynnekleiv", "Mykland", "Risdal", "Nelaug", "\u00C5mli", "Sel\u00E5svatn",
            "D\u00F8lemo", "Fevik", "Grimstad", "Homborsund", "Tvedestrand", "Songe", "Lyng\u00F8r", "Gjeving",
            "Vestre Sand\u00F8ya", "Bor\u00F8y", "Staub\u00F8", "Nesgrenda", "Ris\u00F8r", "Sundebru", "Gjerstad",
            "Veg\u00E5rshei", "S\u00F8ndeled", "Akland", "Bergen", "Eidsv\u00E5gneset", "Eidsv\u00E5g i \u00C5sane",
            "\u00D8vre Ervik", "Salhus", "Hordvik", "Hylkje", "Breistein", "Tertnes", "Ulset", "Morvik",
            "Nyborg", "Flaktveit", "Mj\u00F8lker\u00E5en", "Fyllingsdalen", "Straumsgrend", "B\u00F8nes", "Laksev\u00E5g",
            "Loddefjord", "Mathopen", "Bj\u00F8r\u00F8yhamn", "Godvik", "Olsvik", "Os", "S\u00F8fteland", "Lysekloster",
            "Leps\u00F8y", "Hagavik", "Nordstr\u00F8no", "Skorpo Ferieheim", "Nesttun", "Kalandseidet", "Paradis",
            "R\u00E5dal", "Fana", "S\u00F8reidgrend", "Sandsli", "Kokstad", "Blomsterdalen", "Hjellestad", "Indre Arna",
            "Arnatveit", "Trengereid", "Garnes", "Ytre Arna", "Espeland", "Haukeland", "Valestrandsfossen",
            "Lonev\u00E5g", "Fotlandsv\u00E5g", "Tyssebotnen", "Bruvik", "Haus", "Kleppest\u00F8", "Strusshamn",
            "Follese", "Hetlevik", "Florv\u00E5g", "Erdal", "Ask", "Hauglandshella", "Kjerrgarden", "Herdla",
            "Rong", "Tjeldst\u00F8", "Helles\u00F8y", "Hernar", "Straume", "Knarrevik", "\u00C5gotnes",
            "Kystbasen \u00C5gotnes", "Brattholmen", "Fjell", "Tur\u00F8y", "Misje", "Skogsv\u00E5g", "Klokkarvik",
            "Steinsland", "T\u00E6lav\u00E5g", "Glesv\u00E6r", "Torangsv\u00E5g", "Bakkasund", "M\u00F8kster", "Litlakals\u00F8y",
            "Storeb\u00F8", "Kolbeinsvik", "Vestre Vinnesv\u00E5g", "Bekkjarvik", "Stolmen", "Stord", "Sagv\u00E5g",
            "Fitjar", "Rubbestadneset", "Brandasund", "Urangsv\u00E5g", "Foldr\u00F8yhamn", "Bremnes", "Finn\u00E5s",
            "Mosterhamn", "B\u00F8mlo", "Espev\u00E6r", "Sunde i Sunnhordland", "Valen", "Sandvoll", "Ut\u00E5ker",
            "S\u00E6b\u00F8vik", "Halsn\u00F8y kloster", "H\u00F8ylandsbygd", "Arnavik", "Fjelberg", "Husnes", "Her\u00F8ysundet",
            "Uskedalen", "Dimmelsvik", "Rosendal", "Seimsfoss", "Snilstveit\u00F8y", "L\u00F8fallstrand", "\u00C6nes",
            "Mauranger", "Huglo", "Matre", "\u00C5kra", "Haugesund", "Karmsund", "Kolnes", "Vormedal", "R\u00F8yksund",
            "Utsira", "Fe\u00F8y", "R\u00F8v\u00E6r", "Sveio", "Auklandshamn", "Valev\u00E5g", "F\u00F8rde i Hordaland", "Nedstrand",
            "Bokn", "F\u00F8rresfjorden", "Tysv\u00E6rv\u00E5g", "Hervik", "Skjoldastraumen", "Vikebygd", "Aksdal",
            "Skjold", "\u00D8vre Vats", "Nedre Vats", "\u00D8len", "\u00D8lensv\u00E5g", "Vikedal", "Bjoa", "Sandeid", "Etne",
            "Sk\u00E5nevik", "Markhus", "Fj\u00E6ra", "Norheimsund", "\u00D8ystese", "\u00C5lvik", "Steinst\u00F8",
            "T\u00F8rvikbygd", "Kysnesstrand", "Jondal", "Herand", "Strandebarm", "Omastrand", "Hatlestrand",
            "Varalds\u00F8y", "\u00D8lve", "Eikelandsosen", "Fusa", "Holmefjord", "Strandvik", "S\u00E6vareid",
            "Nordtveitgrend", "Baldersheim", "Tysse", "\u00C5rland", "Tysnes", "God\u00F8ysund", "Reksteren",
            "Uggdal", "Flatr\u00E5ker", "Lundegrend", "\u00C5rbakka", "Onarheim", "Voss", "Evanger", "Skulestadmo",
            "Vossestrand", "Stalheim", "Myrdal", "Finse", "Dalekvam", "Bolstad\u00F8yri", "Stanghelle", "Vaksdal",
            "Stamnes", "Eidslandet", "Modalen", "Ulvik", "Granvin", "Vallavik", "Aurland", "Fl\u00E5m", "Undredal",
            "Gudvangen", "Styvi", "Bakka", "Odda", "R\u00F8ldal", "Skare", "Tyssedal", "Hovland", "N\u00E5", "Grimo",
            "Utne", "Kinsarvik", "Lofthus", "Eidfjord", "\u00D8vre Eidfjord", "V\u00F8ringsfoss", "Isdalst\u00F8",
            "Frekhaug", "Alversund", "Seim", "Eikangerv\u00E5g", "Hjelm\u00E5s", "Rossland", "Manger", "B\u00F8v\u00E5gen",
            "S\u00E6b\u00F8v\u00E5gen", "Sletta", "Austrheim", "Fedje", "Lind\u00E5s", "Fonnes", "Mongstad", "V\u00E5gseidet",
            "Myking", "Dals\u00F8yra", "Brekke", "Bjordal", "Eivindvik", "Byrknes\u00F8y", "\u00C5nneland", "Mj\u00F8mna",
            "Masfjordnes", "Haugsv\u00E6r", "Matredal", "Hosteland", "Ostereidet", "Vikanes", "\u00C5lesund",
            "Langev\u00E5g", "Fiskarstrand", "Mauseidv\u00E5g", "Eidsnes", "Vigra", "Valder\u00F8ya", "Giske",
            "God\u00F8ya", "Ellings\u00F8y", "Hareid", "Brandal", "Hj\u00F8rungav\u00E5g", "Haddal", "Ulsteinvik",
            "Eiksund", "Tj\u00F8rv\u00E5g", "Moltustranda", "Gursk\u00F8y", "Gursken", "Gjerdsvika", "Larsnes",
            "Kvams\u00F8y", "Sandshamn", "Fosnav\u00E5g", "Eggesb\u00F8nes", "Lein\u00F8y", "B\u00F8landet", "Runde",
            "Nerlands\u00F8y", "Volda", "Austefjorden", "Folkestad", "Lauvstad", "Fisk\u00E5bygd", "Syvde", "Rovde",
            "Eids\u00E5", "Sylte", "\u00C5heim", "\u00C5ram", "\u00D8rsta", "Hovdebygda", "S\u00E6b\u00F8", "Vartdal",
            "Barstadvik", "Trandal", "Storestandal", "Bj\u00F8rke", "Norangsfjorden", "Stranda", "Valldal",
            "Liabygda", "Tafjord", "Norddal", "Eidsdal", "Geiranger", "Hellesylt", "Straumgjerde", "Ikornnes",
            "Hundeidvik", "Sykkylven", "\u00D8rskog", "Stordal", "Skodje", "Tennfjord", "Vatne", "Brattv\u00E5g",
            "Hildre", "S\u00F8vik", "Storekalv\u00F8y", "Harams\u00F8y", "Kjerstad", "Longva", "Fj\u00F8rtoft",
            "\u00C5ndalsnes", "Veblungsnes", "Innfjorden", "Isfjorden", "Verma", "Eidsbygda", "\u00C5farnes",
            "Mittet", "Vistdal", "M\u00E5ndalen", "V\u00E5gstranda", "Vestnes", "Tresfjord", "Vikebukt",
            "Tomrefjord", "Fiksdal", "Rekdal", "Molde", "Aureosen", "Sekken", "Bud", "Hustad", "Elnesv\u00E5gen",
            "Tornes i Romsdal", "Farstad", "Malmefjorden", "Hjelset", "Kleive", "Kortgarden", "Sk\u00E5la",
            "Bols\u00F8ya", "Eidsv\u00E5g i Romsdal", "Raudsand", "Eresfjord", "Eikesdal", "Midsund", "Aukra",
            "Ona", "Sand\u00F8y", "Orten", "Har\u00F8y", "Myklebost", "Eide", "Lyngstad", "Vevang", "Kristiansund N",
            "Frei", "Aver\u00F8y", "Sm\u00F8la", "Tustna", "Sunndals\u00F8ra", "\u00D8ksendal", "Furugrenda", "Gr\u00F8a",
            "Gj\u00F8ra", "\u00C5lvundeid", "\u00C5lvundfjord", "Meisingset", "Torjulv\u00E5gen", "Tingvoll",
            "Batnfjords\u00F8ra", "Gjemnes", "Angvik", "Flemma", "Osmarka", "Torvikbukt", "Kvanne", "Stangvik",
            "B\u00F8fjorden", "B\u00E6verfjord", "Todalen", "Surnadal", "Surna", "\u00D8vre Surnadal", "Vind\u00F8la",
            "Rindal", "Rindalsskogen", "\u00D8ydegard", "Kvisvik", "Halsanaustan", "V\u00E5gland", "Vals\u00F8ybotn",
            "Vals\u00F8yfjord", "Aure", "Mjosundet", "Foldfjorden", "Vihals", "Lesund", "Kj\u00F8rsvikbugen", "M\u00E5l\u00F8y",
            "Deknepollen", "Raudeberg", "Bryggja", "Almenningen", "Silda", "Barmen", "Husev\u00E5g", "Flatraket",
            "Skatestraumen", "Svelgen", "Bremanger", "Kalv\u00E5g", "Davik", "Rugsund", "\u00C5lfoten", "Selje",
            "Stadlandet", "Hornindal", "Nordfjordeid", "Kj\u00F8lsdalen", "St\u00E5rheim", "Lote", "Holm\u00F8yane",
            "Stryn", "Olden", "Loen", "Oldedalen", "Briksdalsbre", "Innvik", "Blaks\u00E6ter", "Hopland", "Utvik",
            "Hjelledalen", "Oppstryn", "F\u00F8rde", "Naustdal", "Haukedalen", "Holsen", "Sandane", "Byrkjelo",
            "Breim", "Hestenes\u00F8yra", "Hyen", "Skei i J\u00F8lster", "Vassenden", "Fj\u00E6rland", "Sogndal",
            "Kaupanger", "Fr\u00F8nningen", "Fardal", "Slinde", "Leikanger", "Gaupne", "Hafslo", "Ornes", "Jostedal",
            "Luster", "Marifj\u00F8ra", "H\u00F8yheimsvik", "Skjolden", "Fortun", "Veitastrond", "Solvorn",
            "\u00C5rdalstangen", "\u00D8vre \u00C5rdal", "L\u00E6rdal", "Borgund", "Vik i Sogn", "Vangsnes", "Feios",
            "Fresvik", "Balestrand", "Flor\u00F8", "Kinn", "Svan\u00F8ybukt", "Rognaldsv\u00E5g", "Barekstad", "Batalden",
            "S\u00F8r-Skorpa", "Tans\u00F8y", "Hardbakke", "Krakhella", "Ytr\u00F8ygrend", "Kolgrov", "Hersvikbygda",
            "Stavang", "Eikefjord", "Svortevik", "Lavik", "Leirvik i Sogn", "Hyllestad", "S\u00F8rb\u00F8v\u00E5g",
            "Dale i Sunnfjord", "Korssund", "Guddal", "Hellevik i Fjaler", "Flekke", "Straumsnes", "Sande i Sunnfjord",
            "Skilbrei", "Bygstad", "Viksdalen", "Askvoll", "Holmedal", "Kvammen", "Stongfjorden", "Atl\u00F8y",
            "V\u00E6rlandet", "Bulandet", "H\u00F8yanger", "Kyrkjeb\u00F8", "Vadheim", "Trondheim", "Ranheim",
            "Jonsvatnet", "Jakobsli", "Bosberg", "Heimdal", "Spongdal", "Tiller", "Saupstad", "Flat\u00E5sen",
            "Sjetnemarka", "Kattem", "Leinstrand", "Rissa", "Stadsbygd", "Fev\u00E5g", "Hasselvika", "Husbysj\u00F8en",
            "R\u00E5kv\u00E5g", "Leksvik", "Vanvikan", "Opphaug", "Uthaug", "Brekstad", "Storfosna", "Kr\u00E5kv\u00E5g",
            "Garten", "Leksa", "Bjugn", "Oksvoll", "Tarva", "Vallersund", "Lys\u00F8ysundet", "\u00C5fjord",
            "Lines\u00F8ya", "Revsnes", "Stokk\u00F8y", "Roan", "Bessaker", "Brandsfjord", "Kyrks\u00E6ter\u00F8ra",
            "Vinje\u00F8ra", "Hellandsj\u00F8en", "Korsvegen", "G\u00E5sbakken", "Melhus", "Gimse", "Kv\u00E5l",
            "Lundamo", "Ler", "Hovin i Gauldal", "Hitra", "Ansnes", "Knarrlagsund", "Kvenv\u00E6r", "Sandstad",
            "Hestvika", "Melandsj\u00F8", "Dolm\u00F8y", "Sundlandet", "Hemnskjela", "Snillfjord", "Sistranda",
            "Hamarvik", "Kverva", "Titran", "Dyrvik", "Norddyr\u00F8y", "Sula", "Bog\u00F8yv\u00E6r", "Mausund",
            "Gj\u00E6singen", "S\u00F8rbur\u00F8y", "Sau\u00F8y", "Soknedal", "St\u00F8ren", "Rognes", "Budalen", "Orkanger",
            "Gj\u00F8lme", "Lensvik", "Agdenes", "Fannrem", "Svorkmo", "L\u00F8kken Verk", "Stor\u00E5s", "Jerpstad",
            "Meldal", "Oppdal", "L\u00F8nset", "Vognill", "Driva", "Buvika", "B\u00F8rsa", "Viggja", "Eggkleiva",
            "Skaun", "R\u00F8ros", "Brekkebygd", "Gl\u00E5mos", "\u00C5len", "Haltdalen", "Sings\u00E5s", "Rennebu",
            "Stj\u00F8rdal", "Skatval", "Hell", "Elvarli", "Hegra", "Flornes", "Mer\u00E5ker", "Kopper\u00E5", "Kl\u00E6bu",
            "Tanem", "Hommelvik", "Vikhammer", "Hundhamaren", "Malvik", "Selbu", "Selbustrand", "Tydal", "Flaknan",
            "Levanger", "Skogn", "Markabygda", "Ronglan", "Ekne", "Ytter\u00F8y", "\u00C5sen", "\u00C5senfjord", "Frosta",
            "Verdal", "Vuku", "Stiklestad", "Inder\u00F8y", "Mosvik", "Steinkjer", "Sparbu", "Beitstad", "Steinsdalen",
            "Ytterv\u00E5g", "Heps\u00F8y", "Oppland", "Hasv\u00E5g", "S\u00E6tervik", "Namdalseid", "Sn\u00E5sa",
            "Flatanger", "Nord-Statland", "Malm", "Follafoss", "Verrabotn", "Namsos", "Salsnes", "Lund",
            "Fosslandsosen", "Spillum", "Bangsund", "J\u00F8a", "Skage i Namdalen", "Overhalla", "Grong", "Harran",
            "Nordli", "S\u00F8rli", "Namsskogan", "Trones", "Skorovatn", "Brekkvasselv", "Limingen", "R\u00F8rvik",
            "Otters\u00F8y", "Indre N\u00E6r\u00F8y", "Abelv\u00E6r", "Salsbruket", "Kolvereid", "Gjerdinga", "Kongsmoen",
            "H\u00F8ylandet", "Terr\u00E5k", "Harangsfjord", "Bindalseidet", "Foldereid", "Naustbukta", "Gutvik",
            "Leka", "Bod\u00F8", "Tverlandet", "Saltstraumen", "V\u00E6r\u00F8y", "R\u00F8st", "Kjerring\u00F8y",
            "Fleinv\u00E6r", "Helligv\u00E6r", "Bliksv\u00E6r", "Giv\u00E6r", "Landegode", "Jan Mayen", "Misv\u00E6r",
            "Skjerstad", "Breivik i Salten", "Moldjord", "Toll\u00E5", "Nyg\u00E5rdsj\u00F8en", "Ytre Beiarn",
            "Sandhorn\u00F8y", "S\u00F8rarn\u00F8y", "Nordarn\u00F8y", "Inndyr", "Storvik", "Reip\u00E5", "Neverdal",
            "\u00D8rnes", "Mel\u00F8y", "Bolga", "St\u00F8tt", "Glomfjord", "Engav\u00E5gen", "Svartisen g\u00E5rd",
            "Halsa", "Myken", "Melfjordbotn", "\u00C5gskardet", "V\u00E5gaholmen", "Tjongsfjorden", "Jektvik",
            "Nordvernes", "Gjersvikgrenda", "S\u00F8rfjorden", "R\u00F8d\u00F8y", "Gjer\u00F8y", "Sels\u00F8yvik",
            "Storsels\u00F8y", "Nordnes\u00F8y", "Fauske", "Valnesfjord", "R\u00F8svik", "Straumen", "Sulitjelma",
            "Rognan", "R\u00F8kland", "Innhavet", "Engan", "M\u00F8rsvikbotn", "Drag", "Nevervik", "Musken",
            "Storjord i Tysfjord", "Ulvsv\u00E5g", "Leinesfjord", "Leines", "Nordfold", "Bog\u00F8y", "V\u00E5g", "Skutvik",
            "Hamar\u00F8y", "Tran\u00F8y", "Svolv\u00E6r", "Kabelv\u00E5g", "Henningsv\u00E6r", "Kleppstad", "Gims\u00F8ysand",
            "Laukvik", "Laupstad", "Str\u00F8nstad", "Skrova", "Brettesnes", "Storfjell", "Digermulen", "Tengelfjord",
            "Myrland", "Storemolla", "Stamsund", "Sennesvik", "B\u00F8stad", "Leknes", "Gravdal", "Ballstad", "Ramberg",
            "Napp", "Sund i Lofoten", "Fredvang", "Reine", "S\u00F8rv\u00E5gen", "Sortland", "Godfjord", "Sandset",
            "Gullesfjord", "L\u00F8dingen", "Vestbygd", "Kvitnes", "Hennes", "Barkestad", "Tunstad", "Myre", "Alsv\u00E5g",
            "St\u00F8", "Melbu", "Lonkan", "Stokmarknes", "Straumsj\u00F8en", "B\u00F8 i Vester\u00E5len", "Andenes",
            "Bleik", "Ris\u00F8yhamn", "Dverberg", "N\u00F8ss", "Nordmela", "Narvik", "Ankenesstrand", "Beisfjord",
            "Elvegard", "Bjerkvik", "Bogen i Ofoten", "Liland", "T\u00E5rstad", "Evenes", "Ballangen", "Kjeldebotn",
            "Stor\u00E5", "Kj\u00F8psvik", "Mo i Rana", "Skonseng", "Dalsgrenda", "Svartisdal", "Storforshei",
            "Polarsirkelen", "Hemnesberget", "Finneidfjord", "Bjerka", "Korgen", "Bleikvasslia", "Mosj\u00F8en",
            "Elsfjord", "Trofors", "Hattfjelldal", "Nesna", "Vikholmen", "Husby", "Saura", "Utskarpen", "Bratland",
            "Aldra", "Stuvland", "Stokkv\u00E5gen", "Nord-Solv\u00E6r", "Selv\u00E6r", "Indre Kvar\u00F8y", "Tonnes",
            "Konsvikosen", "\u00D8resvik", "Sleneset", "Lovund", "Lur\u00F8y", "Tr\u00E6na", "Sandnessj\u00F8en",
            "Kopardal", "D\u00F8nna", "Vandve", "Bras\u00F8y", "Sandv\u00E6r", "Her\u00F8y", "Austb\u00F8", "Tj\u00F8tta",
            "Tro", "Visthus", "B\u00E6r\u00F8yv\u00E5gen", "Husvika", "Leirfjord", "Sund\u00F8y", "Bardal", "Br\u00F8nn\u00F8ysund",
            "S\u00F8mna", "Hommelst\u00F8", "Vevelstad", "Hesstun", "Vega", "Ylvingen", "Troms\u00F8", "Tromsdalen",
            "Krokelvdalen", "Tomasjord", "Ramfjordbotn", "Sjursnes", "Oldervik", "Nordkjosbotn", "Laksvatn", "J\u00F8vik",
            "Oteren", "Storsteinnes", "Malangseidet", "Meistervik", "Mortenhals", "Vikran", "Lyngseidet", "Furuflaten",
            "Svensby", "Nord-Lenangen", "Kval\u00F8ysletta", "Skulsfjord", "Straumsbukta", "Tromvik", "Sommar\u00F8y",
            "Brensholmen", "Vengs\u00F8y", "Tuss\u00F8y", "Hansnes", "K\u00E5rvik", "Stakkvik", "Vannv\u00E5g", "Vannareid",
            "Karls\u00F8y", "Rebbenes", "Mj\u00F8lvik", "Skibotn", "Samuelsberg", "Olderdalen", "Birtavarre", "Storslett",
            "S\u00F8rkjosen", "Rotsund", "Havnnes", "Burfjord", "S\u00F8rstraumen", "J\u00F8kelfjord", "Kv\u00E6nangsfjellet",
            "Longyearbyen", "Ny-\u00C5lesund", "Hopen", "Sveagruva", "Bj\u00F8rn\u00F8ya", "Barentsburg", "Skjerv\u00F8y",
            "Hamneidet", "Seglvik", "Reinfjord", "Spildra", "Andsnes", "Valanhamn", "Akkarvik", "Arn\u00F8yhamn", "Nikkeby",
            "Lauksletta", "\u00C5rviksand", "Ul\u00F8ybukt", "Finnsnes", "Rossfjordstraumen", "Silsand", "Vangsvik",
            "S\u00F8rreisa", "Br\u00F8stadbotn", "Moen", "Karlstad", "Bardufoss", "\u00D8verbygd", "Rundhaug", "Sj\u00F8vegan",
            "Tennevoll", "Bardu", "Gibostad", "Botnhamn", "Skatvik", "Gryllefjord", "Torsken", "Skaland", "Senjahopen",
            "Fjordgard", "Hus\u00F8y i Senja", "Stonglandseidet", "Flakstadv\u00E5g", "Kaldfarnes", "Harstad", "S\u00F8rvik",
            "Lundenes", "Gr\u00F8tav\u00E6r", "Kj\u00F8tta", "Sands\u00F8y", "Bjark\u00F8y", "Mel\u00F8yv\u00E6r", "Sandtorg",
            "Kongsvik", "Evenskjer", "Fjelldal", "Ramsund", "Myklebostad", "Hol i Tjeldsund", "Tovik", "Grovfjord",
            "Hamnvik", "Kr\u00E5kr\u00F8hamn", "\u00C5nstad", "Engenes", "Gratangen", "Borkenes", "Alta", "Kviby",
            "Kautokeino", "Maze", "Suolovuopmi", "Kvalfjord", "Hakkstabben", "Kongshus", "Korsfjorden", "Talvik",
            "Langfjordbotn", "\u00D8ksfjord", "Bergsfjord", "Nuvsv\u00E5g", "Langfjordhamn", "S\u00F8r-Tverrfjord", "Sandland",
            "Loppa", "Skavnakk", "Hasvik", "Breivikbotn", "S\u00F8rv\u00E6r", "Hammerfest", "Nordre Seiland", "Rypefjord",
            "Kvalsund", "Revsneshamn", "Akkarfjord", "Hellefjord", "K\u00E5rhamn", "Sand\u00F8ybotn", "Tufjord",
            "Ing\u00F8y", "Hav\u00F8ysund", "M\u00E5s\u00F8y", "Lakselv", "Porsangmoen", "Indre Billefjord", "Russenes",
            "Snefjord", "Kokelv", "B\u00F8rselv", "Veidnesklubben", "Skoganvarre", "Karasjok", "Lebesby", "Kunes",
            "Honningsv\u00E5g", "Nordv\u00E5gen", "Skarsv\u00E5g", "Nordkapp", "Gjesv\u00E6r", "Repv\u00E5g", "Mehamn",
            "Skj\u00E5nes", "Langfjordnes", "Nervei", "Gamvik", "Dyfjord", "Nordmannset i Laksefjord", "Kj\u00F8llefjord",
            "Vads\u00F8", "Vestre Jakobselv", "Varangerbotn", "Sirma", "Tana", "Kirkenes", "Bj\u00F8rnevatn", "Hesseng",
            "Svanvik", "Neiden", "Bug\u00F8yfjord", "Bug\u00F8ynes", "Vard\u00F8", "Kiberg", "Berlev\u00E5g", "Kongsfjord",
            "B\u00E5tsfjord" };

    /**
     * This method returns weather data for the given criteria and location
     * @param location location to get weather data for
     * @param criteria one of the CRITERIA_ constants
     * @return List of WeatherData.
     */
	public List<WeatherData> getWeatherData(final String location, String criteria) throws WeatherException;

    /**
     * This method helps to refresh local cache (if any)
     */
	public void refreshLocalCache();

    /**
     * This method returns List of matching locations that matches the given string
     * @param location String to match
     * @return List of SearchPlaceData.
     */
    List<SearchPlaceData> getLocations(String location) throws WeatherException;
}
