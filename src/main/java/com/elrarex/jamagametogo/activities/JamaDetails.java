/*
 * Fills a details screen with fixed French text about the promoting business, the game, its draw
 * rules, its prizes and how play works, then wires an acceptance checkbox and a validate button.
 * All work happens in onCreate after the layout is inflated, setting paired title and content
 * views in order. The checkbox starts from a boolean stored under the key "checked" in the default
 * shared preferences. Its change listener gets both the checkbox and the button. The button's
 * click listener gets the activity, the button and a preferences editor, so acceptance handling
 * passes from the checkbox to the button through those two listeners.
 */
package com.elrarex.jamagametogo.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrarex.jamagametogo.R;
import app.listeners.EulaAcceptClickListener;
import app.listeners.EulaCheckListener;

/**
 * Final activity with no fields; every view it touches is looked up locally in onCreate, so after
 * that call only the listeners attached to the checkbox and button hold on to them.
 */
public final class JamaDetails extends AppCompatActivity {
    /**
     * Public no-argument constructor, which Android needs to create the activity from its manifest
     * entry; it sets no state.
     */
    public JamaDetails() {
        new StringBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, and an activity that skips it makes the framework
        // throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflating the layout must come before every findViewById below: before it the lookups
        // return null and the first setText throws NullPointerException. Each id used later must
        // exist in this layout with a matching widget type.
        this.setContentView(R.layout.activity_jama_details);
        TextView jamaTitle1 = this.findViewById(R.id.jama_title1);
        // Headings end in a newline, which adds an empty line inside the TextView between the
        // heading and the content view beneath it.
        jamaTitle1.setText("I- PR\u00c9SENTATION DE L'ENTREPRISE PROMOTRICE\n");
        TextView jamaContent1 = this.findViewById(R.id.jama_content1);
        // Accented letters, curly apostrophes and non-breaking spaces are written as Unicode
        // escapes so the source stays ASCII. Embedded newlines split the block into paragraphs
        // within one TextView.
        jamaContent1.setText("ZENTARO est une entreprise dont le si\u00e8ge se situe \u00e0 Exempleville, quartier Centre, rue de l'Exemple 01BP : 0000 Exempleville. Elle officie dans plusieurs domaines d\u2019activit\u00e9s. Dans ses id\u00e9es de d\u00e9veloppement elle produit des solutions dans le but de faciliter la vie quotidienne des populations en cr\u00e9ant de la richesse et de la valeur avec ses activit\u00e9s outils qui sont l\u2019informatique la communication et l\u2019\u00e9v\u00e8nementiel. \nFond\u00e9 en juin 20018, elle a su orienter ses activit\u00e9s, en ne se contentant pas de g\u00e9rer des projets classiques mais en misant sur des collaborateurs aux comp\u00e9tences et domaines d'activit\u00e9s vari\u00e9s. Il en r\u00e9sulte aujourd'hui, une grande exp\u00e9rience, et une v\u00e9ritable ouverture d'esprit qui la permet de proposer des services adapt\u00e9s au besoin, d'une grande qualit\u00e9. \nEngag\u00e9\u00a0dans le d\u00e9veloppement socio\u00e9conomique, notre startup con\u00e7oit et g\u00e8re des solutions qui am\u00e9liorent l\u2019efficacit\u00e9 des organisations et le pouvoir d\u2019achat des individus. Nous sommes sp\u00e9cialis\u00e9s en d\u00e9veloppement de produits et services appliqu\u00e9s aux besoins des entreprises et particuliers. Nous proposons des solutions performantes \u00e0 travers la cr\u00e9ation, le d\u00e9ploiement et le suivi poste lancement des produits que nous d\u00e9veloppons pour nos clients. \nA l'\u00e9coute de vos besoins, nos \u00e9quipes apportent une r\u00e9ponse personnalis\u00e9e \u00e0 la r\u00e9alisation de vos projets. Nous d\u00e9veloppons une gamme compl\u00e8te de services pour vous accompagner dans l\u2019atteinte de vos objectifs de productivit\u00e9s \nDans un domaine en perp\u00e9tuel mouvement, nous anticipons les \u00e9volutions technologiques et innovations afin de proposer un service de qualit\u00e9. \nConvaincu de la vocation \u00e9conomique de l'informatique et de la bonne strat\u00e9gie d\u2019entreprise, nous adoptons une approche commerciale d\u00e8s la conception de vos projets et vous proposons un accompagnement au d\u00e9veloppement de votre strat\u00e9gie\n ");
        TextView jamaTitle2 = this.findViewById(R.id.jama_title2);
        // The second heading follows the same pattern: a Roman-numbered title with a trailing
        // newline, set into its own view above the matching content view.
        jamaTitle2.setText("II- PR\u00c9SENTATION DE JAMA\n");
        TextView jamaContent2 = this.findViewById(R.id.jama_content2);
        // This longest block lays out lists without any list widget: each item is a newline, four
        // spaces and a bullet character, and the lettered and numbered subheadings are indented
        // the same way. Changing the layout means editing the string itself.
        jamaContent2.setText("Apr\u00e8s une analyse du secteur culturel Togolais, plus pr\u00e9cis\u00e9ment le showbiz national, nous avons eu \u00e0 constater un manque consid\u00e9rable d\u2019investissement dans la promotion du talent de l\u2019artiste Togolais et aussi l\u2019inexistence des structures qualifi\u00e9s pour d\u00e9nicher, accompagner et valoriser les artistes locaux \u00e0 l\u2019int\u00e9rieur du pays et hors de nos fronti\u00e8res.\nJAMA \u2018Journ\u00e9e Avec Mon Artiste\u2019\u2019 est un jeu de t\u00e9l\u00e9-r\u00e9alit\u00e9 et de tourn\u00e9e artistique initi\u00e9e par le groupe ZENTARO et ses partenaires. Ce concept apporte une solution magique aux probl\u00e8mes de promotion des Artistes et d\u2019autres acteurs du showbiz Togolais qui demeure sous-exploit\u00e9s. \nEn effet, un triste constat a permis au groupe Zentaro d\u2019\u00e9tablir le fait selon lequel la plupart des artistes togolais ne b\u00e9n\u00e9ficient pas d\u2019une visibilit\u00e9 leur permettant de vivre convenablement de leur art. \nJAMA passe par le cin\u00e9ma et la loterie pour activer des centres d\u2019int\u00e9r\u00eat au profit des artistes et de la culture togolaise. Cette t\u00e9l\u00e9 r\u00e9alit\u00e9 permettra de redynamiser le showbiz togolais et permettra aux artistes de se mettre en valeur et de s\u2019\u00e9panouir dans leur m\u00e9tier sans aucun engagement financier.\nJAMA a pour objectif\u00a0:\n    \u2022 De redynamiser le showbiz togolais en mobilisant tous les acteurs culturels.\n    \u2022 De promouvoir le talent de l\u2019artiste togolais \u00e0 travers la t\u00e9l\u00e9r\u00e9alit\u00e9 JAMA et les diff\u00e9rents canaux de communication existant.\n    \u2022 De d\u00e9nicher les artistes (music, peinture, sculpture, sport\u2026) naissant et mettre \u00e0 leurs disposition une structure d\u2019accompagnement.\n    \u2022 D\u2019encourager le travail des artistes en leur versant une prime de soutien.\n\n    A. MESURE DU SUCC\u00c8S et VALEUR CR\u00c9\u00c9E\n\nLe succ\u00e8s et la valeur cr\u00e9er de ce projet sera mesur\u00e9 au niveau\u00a0:\n    \u2022 De la proximit\u00e9 naissante entre Artistes et Fans.\n    \u2022 Des activit\u00e9s \u00e0 forte valeurs ajout\u00e9s qui seront anim\u00e9s par les artistes \n    \u2022 Du confort financier dont b\u00e9n\u00e9ficieront les Artistes.\n    \u2022 De la culture togolaise qui sera valoris\u00e9 au-del\u00e0 de nos fronti\u00e8res.\n    \u2022 De la capacit\u00e9 des artistes locaux \u00e0 pouvoir rivaliser et partag\u00e9 les sc\u00e8nes avec les artistes internationaux.\n\n    B. APPROCHE, CONCEPT ET OPTIONS DE JAMA\n\n    1. LA TELEREALITE \n\nLa T\u00e9l\u00e9 R\u00e9alit\u00e9 se veut que, 04 jeunes filles qui se sont fix\u00e9es pour but de redynamiser le showbiz togolais, partent \u00e0 la rencontre et \u00e0 la d\u00e9couverte de diff\u00e9rents acteurs culturels dans le secteur musical ; sportif et des arts manuels comme la peinture ; la sculpture et bien d\u2019autre encore. \nPour chaque saison ; JAMA offre l\u2019opportunit\u00e9 \u00e0 5 personnes du grand public de participer \u00e0 cette grande aventure de tourn\u00e9e artistique, de divertissement et d\u2019action caritative.\nTout ceci sera film\u00e9 et diffus\u00e9 sur les diff\u00e9rentes plateformes de communication (Tv, YouTube, Instagrame, tweeter, presse\u2026)\n\n    2. JAMA GAME\n\nJAMA GAME est un jeu tombola organis\u00e9 avec l\u2019Autorisation de la Commission Technique Interminist\u00e9rielle d\u2019Etude et de Contr\u00f4le qui donne la possibilit\u00e9 \u00e0 tous d\u2019avoir la chance de faire partir des 05 personnes s\u00e9lectionn\u00e9es pour la tourn\u00e9e avec les artistes \u00e0 travers une application mobile disponible gratuitement sur Play store.\n\n\n    3. RECHERCHE ET SOUTIENT DE NOUVEAUX TALENT\n\nLe staff JAMA  met en place un syst\u00e8me d\u2019alerte pour d\u00e9nicher les nouveaux talents artistiques prometteurs sur tout le territoire.\nEt pour soutenir ses nouveaux artistes naissants b\u00e9n\u00e9ficient de la promotion de leurs talents par une large publicit\u00e9 de leurs produits sur les diff\u00e9rentes plateformes et m\u00e9dias existant.\n\n    4. PRIMES LIEES AU TRAVAIL ARTISTIQUE\n\nLe Staff JAMA a mis en place un syst\u00e8me qui prime tous les artistes qui passe dans les \u00e9pisodes de sa s\u00e9rie t\u00e9l\u00e9r\u00e9alit\u00e9. Cette prime a pour but de les encourager\u00a0; pour les pousser \u00e0 donner le meilleur d\u2019eux m\u00eame et \u00e0 se sentir valoriser dans leurs m\u00e9tiers d\u2019artiste.\n\n    5. PROMOTION A GRANDE ECHELLE\n\nPour finir le Staff JAMA servirait de canaux de n\u00e9gociation des collaborations entre Artiste togolais et \u00e9trang\u00e8res sur de diff\u00e9rentes sc\u00e8nes et projets (concert\u00a0; chanson\u00a0; peinture\u00a0; sculpture...).\n\n\n    C. PLANNING\n\nChaque saison les JAMA GIRLS, vont \u00e0 la rencontre d\u2019un nouvel artiste togolais qui passe dans la t\u00e9l\u00e9 r\u00e9alit\u00e9\u00a0; chaque saison de la t\u00e9l\u00e9r\u00e9alit\u00e9 est boucl\u00e9e par le jeu tombola JAMA GAME pour un \u00e9pisode in\u00e9dit avec les fans s\u00e9lectionn\u00e9s\nLes \u00e9venements de la journ\u00e9e de tourn\u00e9e artistique avec les fans s\u00e9lectionn\u00e9es se feront dans des centres de jeux, des h\u00f4tels, des parcs de loisirs, des salles de cin\u00e9ma, des restaurants r\u00e9sidant sur le territoire National ce qui profite aux prestataires de ces domaines et auront une expansion internationale par la suite. \nL\u2019\u00e9mission sera diffus\u00e9e et rediffus\u00e9e sur les plateformes et media partenaires et via l\u2019application mobile JAMA. \n");
        TextView jamaTitle3 = this.findViewById(R.id.jama_title3);
        // The heading puts a non-breaking space before the question mark, which keeps French
        // spacing while stopping the mark from wrapping onto a line of its own.
        jamaTitle3.setText("III- COMMENT CA MARCHE\u00a0?\n");
        TextView jamaContent3 = this.findViewById(R.id.jama_content3);
        // The stake, group sizes and winner counts in this text are display text only. Nothing in
        // this class computes, checks or reads them, so the screen shows whatever is written here.
        jamaContent3.setText("Comme dit pr\u00e9c\u00e9demment,\nLa s\u00e9lection des fans de chaque saison se fera suite \u00e0 l\u2019organisation d\u2019une tombola. Cinq heureux gagnants seront invit\u00e9s \u00e0 rejoindre l\u2019artiste pour passer un weekend de joie et de fun sous les lumi\u00e8res des cameras. La tombola se d\u00e9roulera de la fa\u00e7on suivante\u00a0:\n- Une application mobile est mise en ligne et t\u00e9l\u00e9charg\u00e9e par toute personne d\u00e9sireuse de participer au jeu.\n- La mise de base sera de 250 FCFA TTC.\n- Plus les participants miseront plus ils auront de chance d\u2019\u00eatre s\u00e9lectionn\u00e9\n- Les r\u00e9sultats sont communiqu\u00e9s via l\u2019application et sur les plateformes de diffusion.\nLe nombre de s\u00e9lectionn\u00e9s sera de cinq  personnes (3 filles, 2 gar\u00e7ons).\nLa s\u00e9lection se fera dans quatre cat\u00e9gories de groupe de tirage au sort et en termes de nombre de mises et de sexe comme suit.\n- Groupe 1\u00a0: les 100 meilleurs nombres de mises (deux personnes)\n- Groupe 2\u00a0: les 100 suivants le Groupe 1 (une personne)\n- Groupe 3\u00a0: les mises sup\u00e9rieures ou \u00e9gales \u00e0 4 (une personne).\n- Groupe 4\u00a0: toutes les mises (une personne)\nNous disposerons ainsi de quatre groupes de tirages pour constituer l\u2019\u00e9quipe des heureux gagnants. Cette m\u00e9thode de tirage permet \u00e0 tous les participants d\u2019avoir au moins une chance d\u2019\u00eatre s\u00e9lectionn\u00e9.\n");
        // The views with the 31 and 32 suffixes are subsections under the third heading, each
        // again a title and content pair.
        TextView jamaTitle31 = this.findViewById(R.id.jama_title31);
        jamaTitle31.setText("DEROULEMENT DU TIRAGE\n");
        TextView jamaContent31 = this.findViewById(R.id.jama_content31);
        // This paragraph describes how the draw is supervised and how stakes are counted per phone
        // number; like the rest, it is static text with no link to stored data.
        jamaContent31.setText("Les quatre groupes de tirages au sort seront constitu\u00e9s sous la supervision de Maitre MARTIN Claire huissier de justice. Le tirage sera film\u00e9 et diffus\u00e9. Les num\u00e9ros de t\u00e9l\u00e9phones repr\u00e9sentant les joueurs, chaque num\u00e9ro de t\u00e9l\u00e9phone sera compter le nombre de fois que se num\u00e9ro joue. Les relev\u00e9es de mises sont fournis par les operateurs partenaires Moov et Togocel.\n");
        TextView jamaTitle32 = this.findViewById(R.id.jama_title32);
        // Unlike the numbered headings, this subheading starts with a dash, marking it as a
        // list-style item under the third section.
        jamaTitle32.setText("- LES GAINS \n");
        TextView jamaContent32 = this.findViewById(R.id.jama_content32);
        // The prizes are listed one per line with a leading dash, and the last line again ends in
        // a newline.
        jamaContent32.setText("A d\u00e9faut de gagner sa place aupr\u00e8s de l\u2019artiste pour la journ\u00e9e tourn\u00e9e, les s\u00e9lections estomp\u00e9es par les contraintes sexe du tirage auront droit \u00e0 : \n- Une s\u00e9ance photo avec l\u2019artiste \n- Un album d\u00e9dicac\u00e9 \n- Une place \u00e0 la loge VIP lors du concert \n");
        TextView jamaTitle4 = this.findViewById(R.id.jama_title4);
        // The fourth heading uses a Unicode escape for the accented capital, as the earlier
        // headings do.
        jamaTitle4.setText("IV- FONCTIONNEMENT D\u00c9TAILL\u00c9 DU JEU\n");
        TextView jamaContent4 = this.findViewById(R.id.jama_content4);
        // Unlike the other content blocks, this one does not end with a newline.
        jamaContent4.setText("Pour participer \u00e0 la tombola, toute personne int\u00e9ress\u00e9e devra faire un d\u00e9p\u00f4t d\u2019argent sur son compte T-money ou Flooz et miser depuis l\u2019application mobile. Les heures et jours de participation \u00e0 la pr\u00e9sente tombola sont de 24h/24h pendant une dur\u00e9e de 25 jours maximum. Les mises sont automatiquement enregistr\u00e9es dans la base de donn\u00e9es du fournisseur mobile money (TOGOCEL/T-MONEY et MOOV/ FLOOZ) concern\u00e9.\nLe d\u00e9roulement du jeu concours se fera comme suit : \nLes mises seront ouvertes au lancement de chaque saison de la s\u00e9rie. \nElle prendra fin le 25\u00e8me jour de tombola sauf cas de force majeur. \nLe tirage au sort film\u00e9 et diffus\u00e9 sera effectu\u00e9 sous la supervision d\u2019un huissier de justice. \nDans le cas o\u00f9 un num\u00e9ro tir\u00e9 serait non valable, comme contraire aux pr\u00e9sentes dispositions, le comit\u00e9 d\u2019organisation proc\u00e8dera au tirage au sort d\u2019un nouveau num\u00e9ro et ce jusqu\u2019\u00e0 ce que tous les gagnants soient d\u00e9finitivement trouv\u00e9s. La composition des cinq gagnants \u00e9tant bas\u00e9e sur le sexe des individus, les d\u00e9favoris\u00e9s par la contrainte \u2018\u2019de genre\u2019\u2019 auront le deuxi\u00e8me lot pour gain. ");
        // validate_rule must be a Button in the layout: any other widget type throws
        // ClassCastException here.
        Button button = this.findViewById(R.id.validate_rule);
        // The eula id must name a CheckBox in the same layout; this is the control whose state is
        // restored and then listened to below.
        CheckBox eulaBox = this.findViewById(R.id.eula);
        // The default shared preferences are shared across the whole app, so the "checked" key
        // read here is visible to any other code that uses the same default preferences.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The editor is created here but nothing is written through it yet; changes made through
        // it persist only if the click listener later commits or applies it.
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        // The box is checked only when the key exists and holds true: an absent key gives false, a
        // stored false gives false and a stored true gives true.
        eulaBox.setChecked(defaultSharedPreferences.contains("checked") && defaultSharedPreferences.getBoolean("checked", false));
        // The change listener is attached after the restored state is set, so that first
        // setChecked does not fire it. Only later toggles reach EulaCheckListener, which receives
        // both the box and the button.
        eulaBox.setOnCheckedChangeListener(new EulaCheckListener(eulaBox, button));
        // The click listener receives the activity, the button and the editor, so everything that
        // happens after a tap is handled inside that listener rather than in this class.
        button.setOnClickListener(new EulaAcceptClickListener(this, button, editor));
    }
}
