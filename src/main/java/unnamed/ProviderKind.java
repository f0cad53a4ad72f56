/*
 * Answers whether an int value is acceptable for a given kind. Twenty-eight shared ProviderKind
 * instances, kind0 through kind27, each carry a byte code, and isSupported switches on that byte
 * to pick the rule it applies to the candidate value. Most kinds test membership in a short fixed
 * list written inline. kind5 and kind6 pass the value to the lookup method of Color6Mappings or
 * Feature1Mappings and accept any non-zero answer. kind26 hands the value to the private
 * hasProvider, which matches it against a large table of codes that name DataProvider constants.
 * The class holds no mutable state of its own, so its methods can be called in any order.
 */
package unnamed;

/**
 * Works like a closed enumeration built from plain objects. Behaviour depends only on the final
 * code byte, and the shared constants are the intended values, yet the public constructor also
 * lets callers build further instances. Such an instance with an existing code answers isSupported
 * exactly like the constant with that code. Because equals and hashCode are inherited from Object,
 * though, it is a different object to == and to hash-based collections. An instance whose code
 * lies outside 0..26 takes the default rule of isSupported, which accepts only 0, 1 and 2.
 */
public final class ProviderKind {

  //// PROVIDER KIND ENUMERATION

  public static final ProviderKind kind0 = new ProviderKind((byte)0);
  /**
   * Byte 1 selects a three-value rule: only 0, 1 and 2 pass.
   */
  public static final ProviderKind kind1 = new ProviderKind((byte)1);
  /**
   * Byte 2 selects the contiguous range 0 to 4, the same list used for kind4 and kind7.
   */
  public static final ProviderKind kind2 = new ProviderKind((byte)2);
  public static final ProviderKind kind3 = new ProviderKind((byte)3);
  public static final ProviderKind kind4 = new ProviderKind((byte)4);
  /**
   * Byte 5 routes isSupported to Color6Mappings.lookup. The set of values this kind accepts is
   * therefore defined by that class, not here: any candidate for which lookup returns non-zero
   * passes.
   */
  public static final ProviderKind kind5 = new ProviderKind((byte)5);
  /**
   * Byte 6 routes isSupported to Feature1Mappings.lookup in the same way, so acceptance for this
   * kind is decided entirely by that method's return value being non-zero.
   */
  public static final ProviderKind kind6 = new ProviderKind((byte)6);
  public static final ProviderKind kind7 = new ProviderKind((byte)7);
  /**
   * Byte 8 selects the narrowest inline rule, shared only with kind19: 0 and 1 pass, and 2 is
   * already rejected.
   */
  public static final ProviderKind kind8 = new ProviderKind((byte)8);
  /**
   * Byte 9 selects the ten values 0 to 9, the widest contiguous inline range.
   */
  public static final ProviderKind kind9 = new ProviderKind((byte)9);
  public static final ProviderKind kind10 = new ProviderKind((byte)10);
  /**
   * This is the only inline rule that does not accept 0. Only 17, 18 and 21 through 28 (0x11, 0x12
   * and 0x15 to 0x1c) pass, so 0 is not a usable default value for this kind.
   */
  public static final ProviderKind kind11 = new ProviderKind((byte)11);
  /**
   * Byte 12 selects the eight values 0 to 7.
   */
  public static final ProviderKind kind12 = new ProviderKind((byte)12);
  public static final ProviderKind kind13 = new ProviderKind((byte)13);
  public static final ProviderKind kind14 = new ProviderKind((byte)14);
  public static final ProviderKind kind15 = new ProviderKind((byte)15);
  public static final ProviderKind kind16 = new ProviderKind((byte)16);
  public static final ProviderKind kind17 = new ProviderKind((byte)17);
  public static final ProviderKind kind18 = new ProviderKind((byte)18);
  public static final ProviderKind kind19 = new ProviderKind((byte)19);
  public static final ProviderKind kind20 = new ProviderKind((byte)20);
  public static final ProviderKind kind21 = new ProviderKind((byte)21);
  /**
   * Byte 22 selects 0 to 4, written as an OR chain rather than a switch.
   */
  public static final ProviderKind kind22 = new ProviderKind((byte)22);
  public static final ProviderKind kind23 = new ProviderKind((byte)23);
  public static final ProviderKind kind24 = new ProviderKind((byte)24);
  /**
   * Byte 25 accepts 0 to 4 plus the single powers of two from 8 to 128. For example, 3 and 64
   * pass, but 5, 6, 7, 12 and 256 fail.
   */
  public static final ProviderKind kind25 = new ProviderKind((byte)25);
  /**
   * Byte 26 is the only kind backed by the provider table in hasProvider. It accepts 0 and a long
   * list of specific codes, and rejects everything else.
   */
  public static final ProviderKind kind26 = new ProviderKind((byte)26);
  /**
   * No case in isSupported carries this byte, so kind27 shares the default arm. Only 0, 1 and 2
   * pass, the same rule as kind1, kind3, kind14, kind17 and kind21.
   */
  public static final ProviderKind kind27 = new ProviderKind((byte)27);

  /**
   * This is the discriminator that isSupported switches on. It is final, so an instance's rule
   * cannot change after construction. Being a byte, it limits constructor arguments to -128..127,
   * and only 0..26 have dedicated branches.
   */
  public final byte code;

  /**
   * Performs no validation: any byte is stored as given. Values without a matching case silently
   * get the default rule instead of causing an error. For example, new
   * ProviderKind((byte)-1).isSupported(2) returns true, while isSupported(3) on that instance
   * returns false.
   */
  public ProviderKind(byte code) {
    this.code = code;
  }

  //// OPERATIONS

  /** Whether the given value is valid for this kind. */
  public final boolean isSupported(int code) {
    // The parameter code shadows the field. this.code selects the kind's rule, and the bare code
    // is the candidate being tested. Every arm ends in a return, so none falls through into the
    // next even though the outer switch has no break. Negative candidates match none of the inline
    // lists, so they fail for every inline kind and for kind26.
    switch(this.code) {
    // Accepts 37 scattered values written in hexadecimal. Labels are matched by value, so their
    // order here has no effect. In the low range it takes 0 to 7 and 9 to 12 but not 8 or 13.
    // Above that it takes only isolated values and short runs, such as 0x51 to 0x55 and 0xa3 to
    // 0xa9. Because the literals are hex, convert decimal arguments before comparing them by eye:
    // 0x81 is 129 and 0x5111 is 20753.
    case 0 /* kind0 */:
      {
        switch(code) {
        // Worked case: kind0.isSupported(129) matches this label because 129 equals 0x81, and
        // returns true. kind0.isSupported(0xa2), which sits between the listed 0xa1 and 0xa3,
        // reaches default and returns false.
        case 0x81:
        case 0xa1:
        case 0xd1:
        // 0xa91 is 2705 and stands alone. Its neighbours 0xa90 and 0xa92 are not listed and are
        // rejected.
        case 0xa91:
        case 0x5111:
        case 0x5121:
        case 0xd7:
        case 0xd8:
        // 0x511 and 0x512 are 1297 and 1298. They are easy to confuse with 0x51 and 0x52 (81 and
        // 82), which are listed separately further down.
        case 0x511:
        case 0x512:
        case 0x1:
        case 0x2:
        case 0x3:
        case 0x4:
        case 0x9:
        case 0xb:
        case 0xc:
        case 0x51:
        case 0x52:
        case 0xa3:
        case 0xa4:
        case 0xa8:
        case 0xa7:
        case 0xa9:
        case 0xa5:
        case 0xa6:
        case 0xd3:
        case 0xd4:
        case 0xd5:
        // 0 is accepted here too, even though it appears near the end of the list. Java rejects
        // duplicate case labels at compile time, so adding a value already listed elsewhere in
        // this switch fails to compile instead of silently shadowing the earlier entry.
        case 0x0:
        case 0x5:
        case 0x6:
        case 0x7:
        case 0xa:
        case 0x55:
        case 0x53:
        case 0x54:
          return true;
        // Any int outside the 37 labels, including every negative value and anything above 0x5121
        // (20769), ends up here and is rejected.
        default:
          return false;
        }
      }
    // Written as a short-circuit OR chain instead of a switch. The two forms behave the same, and
    // this one accepts exactly 0, 1 and 2. Values such as 3 or -1 make every comparison false.
    case 1 /* kind1 */:
      return ((code == 0x0) || (code == 0x1) || (code == 0x2));
    // Accepts the contiguous range 0 to 4, so 5 reaches default. kind4 and kind7 repeat this list
    // in their own arms, and kind22 expresses the same set as an OR chain.
    case 2 /* kind2 */:
      {
        switch(code) {
        case 0x0:
        case 0x1:
        case 0x2:
        case 0x3:
        case 0x4:
          return true;
        default:
          return false;
        }
      }
    // Uses the same three-value rule as kind1, but in a separate arm. Editing one of the two does
    // not affect the other.
    case 3 /* kind3 */:
      return ((code == 0x0) || (code == 0x1) || (code == 0x2));
    // Same five values as kind2. Each of these arms is independent, so a change meant for several
    // kinds must be made in each one.
    case 4 /* kind4 */:
      {
        switch(code) {
        case 0x0:
        case 0x1:
        case 0x2:
        case 0x3:
        case 0x4:
          return true;
        default:
          return false;
        }  
      }
    // No range check happens before the call, so every int, however large or negative, is passed
    // to the lookup. A zero result means unsupported and any other result means supported.
    case 5 /* kind5 */:
      return Color6Mappings.lookup(code) != 0;
    // Acceptance is decided the same way as for kind5, but against Feature1Mappings. The returned
    // value is only compared with zero and is not kept.
    case 6 /* kind6 */:
      return Feature1Mappings.lookup(code) != 0;
    // The third arm with the list 0 to 4. For example, isSupported(4) is true and isSupported(5)
    // is false.
    case 7 /* kind7 */:
      {
        switch(code) {
        case 0x0:
        case 0x1:
        case 0x2:
        case 0x3:
        case 0x4:
          return true;
        default:
          return false;
        }
      }
    // A two-value rule: 0 and 1 pass, and 2 is rejected even though many other kinds accept it.
    case 8 /* kind8 */:
      return ((code == 0x0) || (code == 0x1));
    // Accepts 0 through 9. For example, 9 passes and 10 falls to default.
    case 9 /* kind9 */:
      {
        switch(code) {
        case 0x0:
        case 0x1:
        case 0x2:
        case 0x3:
        case 0x4:
        case 0x5:
        case 0x6:
        case 0x7:
        case 0x8:
        case 0x9:
          return true;
        default:
          return false;
        }
      }
    // Accepts 0 through 3 as a switch. The same set appears as OR chains for kind13, kind15,
    // kind16, kind18, kind20, kind23 and kind24.
    case 10 /* kind10 */:
      {
        switch(code) {
        case 0x0:
        case 0x1:
        case 0x2:
        case 0x3:
          return true;
        default:
          return false;
        }
      }
    // Unlike the earlier switch arms, this one records the answer in rc0 and returns after the
    // switch, which gives the same result as returning from each label. The list skips 0x13 and
    // 0x14 (19 and 20), so isSupported(20) is false while isSupported(21) and isSupported(28) are
    // true.
    case 11 /* kind11 */:
      {
        // rc0 is definitely assigned on every path because both the listed labels and default set
        // it before breaking. Without the default assignment, the return after the switch would
        // not compile.
        boolean rc0;
        switch(code) {
        case 0x11:
        case 0x12:
        case 0x15:
        case 0x16:
        case 0x17:
        case 0x18:
        case 0x19:
        case 0x1a:
        case 0x1b:
        case 0x1c:
          // The break here is needed. Without it, control would fall into default and overwrite
          // true with false for every listed value.
          rc0 = true;
          break;
        default:
          rc0 = false;
          break;
        }
        // Returns whatever the single assignment chose. No other statement touches rc0.
        return rc0;
      }
    // Accepts 0 through 7 using the same rc0 pattern as kind11. 8 and every larger or negative
    // value are rejected.
    case 12 /* kind12 */:
      {
        boolean rc0;
        switch(code) {
        case 0x0:
        case 0x1:
        case 0x2:
        case 0x3:
        case 0x4:
        case 0x5:
        case 0x6:
        case 0x7:
          // As in the kind11 arm, this break stops true from falling through into the default
          // assignment.
          rc0 = true;
          break;
        default:
          rc0 = false;
          break;
        }
        return rc0;
      }
    // Accepts 0 to 3. kind10, kind15, kind16, kind18, kind20, kind23 and kind24 apply the same set
    // in their own separate arms.
    case 13 /* kind13 */:
      return ((code == 0x0) || (code == 0x1) || (code == 0x2) || (code == 0x3));
    // Accepts 0 to 2, the same set as kind1, kind3, kind17, kind21 and the default arm.
    case 14 /* kind14 */:
      return ((code == 0x0) || (code == 0x1) || (code == 0x2));
    // Accepts 0 to 3. The missing space after the second || has no effect on evaluation.
    case 15 /* kind15 */:
      return ((code == 0x0) ||(code == 0x1) || (code == 0x2) || (code == 0x3));
    // Accepts 0 to 3, identical to kind15.
    case 16 /* kind16 */:
      return ((code == 0x0) || (code == 0x1) || (code == 0x2) || (code == 0x3));
    // Accepts 0 to 2.
    case 17 /* kind17 */:
      return ((code == 0x0) || (code == 0x1) || (code == 0x2));
    // Accepts 0 to 3.
    case 18 /* kind18 */:
      return ((code == 0x0) || (code == 0x1) || (code == 0x2) || (code == 0x3));
    // Accepts only 0 and 1, like kind8.
    case 19 /* kind19 */:
      return ((code == 0x0) || (code == 0x1));
    // Accepts 0 to 3.
    case 20 /* kind20 */:
      return ((code == 0x0) || (code == 0x1) || (code == 0x2) || (code == 0x3));
    // Accepts 0 to 2.
    case 21 /* kind21 */:
      return ((code == 0x0) || (code == 0x1) || (code == 0x2));
    // Accepts 0 to 4, matching the switch lists of kind2, kind4 and kind7.
    case 22 /* kind22 */:
      return ((code == 0x0) || (code == 0x1) || (code == 0x2) || (code == 0x3) || (code == 0x4));
    // Accepts 0 to 3.
    case 23 /* kind23 */:
      return ((code == 0x0) || (code == 0x1) || (code == 0x2) || (code == 0x3));
    // Accepts 0 to 3, the last of the four-value rules.
    case 24 /* kind24 */:
      return ((code == 0x0) || (code == 0x1) || (code == 0x2) || (code == 0x3));
    // Mixes a small range with single bits: 0 through 4, plus 8, 16, 32, 64 and 128. A combined
    // value such as 24 (8 plus 16) is not listed and returns false, so candidates are matched as
    // whole values, not tested bit by bit.
    case 25 /* kind25 */:
      {
        boolean rc0;
        switch(code) {
        case 0x0:
        case 0x1:
        case 0x2:
        case 0x3:
        case 0x4:
        // From here the labels are powers of two written in hex: 0x10 is 16, 0x20 is 32, 0x40 is
        // 64 and 0x80 is 128. Nothing between them, such as 9 or 100, passes.
        case 0x8:
        case 0x10:
        case 0x20:
        case 0x40:
        case 0x80:
          // As in the other rc0 arms, this break is what keeps the listed values from falling
          // through to the false assignment.
          rc0 = true;
          break;
        default:
          rc0 = false;
          break;
        }
        return rc0;
      }
    // Delegates the whole decision to hasProvider. The answer is true for 0 and for every code
    // that hasProvider maps to a DataProvider constant.
    case 26 /* kind26 */:
      return hasProvider(code);
    // Catches kind27 and any instance built with a byte outside 0..26 through the public
    // constructor, including negative bytes. It accepts 0, 1 and 2, so an unknown kind code gets
    // this rule instead of causing an exception.
    default:
      return ((code == 0x0) || (code == 0x1) || (code == 0x2));
    }
  }

  /** Whether the code maps to a known data provider. */
  private final boolean hasProvider(final int code) {
    DataProvider provider;
    // Zero takes the else branch and becomes PROVIDER_ANY, so kind26.isSupported(0) is true. Every
    // other value, positive or negative, goes through the switch.
    if (code != 0) {
      // Case labels must be unique across the whole switch. The values form separate clusters, for
      // instance 4369 to 4411 with gaps, 4416 to 4611, 4613 to 4727, blocks around 70000, 1147000
      // and 17924000, and a large block from 286732289. A code missing from inside a cluster is
      // rejected just like one far outside all of them.
      switch(code) {
      case 0:
        provider = DataProvider.PROVIDER_ANY;
        break;
      // Starts an unbroken run from 4416 to 4611, one label per code. The next code, 4612, has no
      // label anywhere, so hasProvider(4612) reaches default and returns false, while 4611 and
      // 4613 both return true.
      case 4416:
        provider = DataProvider.PROVIDER_CENTRAL_EUROPEAN_DATA_AGENCY;
        break;
      case 4417:
        provider = DataProvider.PROVIDER_ANASAT;
        break;
      case 4418:
        provider = DataProvider.PROVIDER_MINED_POSTCODES;
        break;
      case 4419:
        provider = DataProvider.PROVIDER_DMAPAS;
        break;
      case 4420:
        provider = DataProvider.PROVIDER_COMMON_LOCALE_DATA_REPOSITORY;
        break;
      case 4421:
        provider = DataProvider.PROVIDER_CH_SBB;
        break;
      case 4422:
        provider = DataProvider.PROVIDER_SKENERGY;
        break;
      case 4423:
        provider = DataProvider.PROVIDER_GBRMPA;
        break;
      case 4424:
        provider = DataProvider.PROVIDER_KOREA_POST;
        break;
      case 4425:
        provider = DataProvider.PROVIDER_CN_AUTONAVI;
        break;
      case 4426:
        provider = DataProvider.PROVIDER_MINED_POI;
        break;
      case 4427:
        provider = DataProvider.PROVIDER_ML_INFOMAP;
        break;
      case 4428:
        provider = DataProvider.PROVIDER_SNOOPER;
        break;
      case 4429:
        provider = DataProvider.PROVIDER_GEOSISTEMAS;
        break;
      case 4430:
        provider = DataProvider.PROVIDER_AFRIGIS;
        break;
      case 4431:
        provider = DataProvider.PROVIDER_TRANSNAVICOM;
        break;
      case 4432:
        provider = DataProvider.PROVIDER_EASYCONNECT;
        break;
      case 4433:
        provider = DataProvider.PROVIDER_LANTMATERIET;
        break;
      case 4434:
        provider = DataProvider.PROVIDER_LOGICA;
        break;
      case 4435:
        provider = DataProvider.PROVIDER_MAPKING;
        break;
      case 4436:
        provider = DataProvider.PROVIDER_DIANPING;
        break;
      case 4437:
        provider = DataProvider.PROVIDER_GEONAV;
        break;
      case 4438:
        provider = DataProvider.PROVIDER_HEIBONSHA;
        break;
      case 4439:
        provider = DataProvider.PROVIDER_DEUTSCHE_TELEKOM;
        break;
      case 4440:
        provider = DataProvider.PROVIDER_LINGUISTIC_DATA_CONSORTIUM;
        break;
      case 4441:
        provider = DataProvider.PROVIDER_ACXIOM;
        break;
      case 4442:
        provider = DataProvider.PROVIDER_DUN_AND_BRADSTREET;
        break;
      case 4443:
        provider = DataProvider.PROVIDER_FEDERAL_AVIATION_ADMINISTRATION;
        break;
      case 4444:
        provider = DataProvider.PROVIDER_INFOUSA;
        break;
      case 4445:
        provider = DataProvider.PROVIDER_THOMSON_LOCAL;
        break;
      case 4446:
        provider = DataProvider.PROVIDER_TELEFONICA_PUBLICIDAD_E_INFORMACION;
        break;
      case 4447:
        provider = DataProvider.PROVIDER_WIKIPEDIA;
        break;
      case 4448:
        provider = DataProvider.PROVIDER_INFOBEL;
        break;
      case 4449:
        provider = DataProvider.PROVIDER_MX_GOVERNMENT;
        break;
      case 4450:
        provider = DataProvider.PROVIDER_TELEGATE;
        break;
      case 4451:
        provider = DataProvider.PROVIDER_TELELISTAS;
        break;
      case 4452:
        provider = DataProvider.PROVIDER_MAPCITY;
        break;
      case 4453:
        provider = DataProvider.PROVIDER_EXPLAINER_DC;
        break;
      case 4454:
        provider = DataProvider.PROVIDER_DAIKEI;
        break;
      case 4455:
        provider = DataProvider.PROVIDER_NL_CHAMBER_OF_COMMERCE;
        break;
      case 4456:
        provider = DataProvider.PROVIDER_KOREA_INFO_SERVICE;
        break;
      case 4457:
        provider = DataProvider.PROVIDER_WIKITRAVEL;
        break;
      case 4458:
        provider = DataProvider.PROVIDER_FLICKR;
        break;
      case 4459:
        provider = DataProvider.PROVIDER_DIANCO;
        break;
      case 4460:
        provider = DataProvider.PROVIDER_VOLT_DELTA;
        break;
      case 4461:
        provider = DataProvider.PROVIDER_SG_GOVERNMENT;
        break;
      case 4462:
        provider = DataProvider.PROVIDER_MAPBAR;
        break;
      case 4463:
        provider = DataProvider.PROVIDER_LONGTU;
        break;
      case 4464:
        provider = DataProvider.PROVIDER_SA_GOVERNMENT;
        break;
      case 4465:
        provider = DataProvider.PROVIDER_PEAKLIST;
        break;
      case 4466:
        provider = DataProvider.PROVIDER_LOCAL_BUSINESS_CENTER;
        break;
      case 4467:
        provider = DataProvider.PROVIDER_LOCAL_FEED_XML;
        break;
      case 4468:
        provider = DataProvider.PROVIDER_WEB;
        break;
      case 4469:
        provider = DataProvider.PROVIDER_RAILS_TO_TRAILS;
        break;
      case 4470:
        provider = DataProvider.PROVIDER_INDIACOM;
        break;
      case 4471:
        provider = DataProvider.PROVIDER_INFOMEDIA;
        break;
      case 4472:
        provider = DataProvider.PROVIDER_PICASA;
        break;
      case 4473:
        provider = DataProvider.PROVIDER_AT_GOVERNMENT;
        break;
      case 4474:
        provider = DataProvider.PROVIDER_NO_GOVERNMENT;
        break;
      case 4475:
        provider = DataProvider.PROVIDER_CH_GOVERNMENT;
        break;
      case 4476:
        provider = DataProvider.PROVIDER_NAVIT;
        break;
      case 4477:
        provider = DataProvider.PROVIDER_GEOSEARCH;
        break;
      case 4478:
        provider = DataProvider.PROVIDER_DE_GOVERNMENT;
        break;
      case 4479:
        provider = DataProvider.PROVIDER_SCHOBER_GROUP;
        break;
      case 4480:
        provider = DataProvider.PROVIDER_MIREO;
        break;
      case 4481:
        provider = DataProvider.PROVIDER_PUBLIC_MUNICIPALITY;
        break;
      case 4482:
        provider = DataProvider.PROVIDER_MAPCUBE;
        break;
      case 4483:
        provider = DataProvider.PROVIDER_3D_REALITYMAPS;
        break;
      case 4484:
        provider = DataProvider.PROVIDER_DEUTSCHES_ZENTRUM_FUR_LUFT_UND_RAUMFAHRT;
        break;
      case 4485:
        provider = DataProvider.PROVIDER_3D_CITIES_SOCIEDADE_ANONIMA;
        break;
      case 4486:
        provider = DataProvider.PROVIDER_DISNEY;
        break;
      case 4487:
        provider = DataProvider.PROVIDER_CYBERCITY;
        break;
      case 4488:
        provider = DataProvider.PROVIDER_PRECISION_LIGHTWORKS_MODELWORKS;
        break;
      case 4489:
        provider = DataProvider.PROVIDER_VIRTUAL_HUNGARY_LIMITED;
        break;
      case 4490:
        provider = DataProvider.PROVIDER_VIRTUEL_CITY;
        break;
      case 4491:
        provider = DataProvider.PROVIDER_SCREAMPOINT_INTERNATIONAL;
        break;
      case 4492:
        provider = DataProvider.PROVIDER_AGENTSCHAP_VOOR_GEOGRAFISCHE_INFORMATIE_VLAANDEREN;
        break;
      case 4493:
        provider = DataProvider.PROVIDER_FR_GOVERNMENT;
        break;
      case 4494:
        provider = DataProvider.PROVIDER_DIADIEM;
        break;
      case 4495:
        provider = DataProvider.PROVIDER_THE_WEATHER_CHANNEL;
        break;
      case 4496:
        provider = DataProvider.PROVIDER_COWI;
        break;
      case 4497:
        provider = DataProvider.PROVIDER_FALKPLAN_ANDES;
        break;
      case 4498:
        provider = DataProvider.PROVIDER_NL_GOVERNMENT;
        break;
      case 4499:
        provider = DataProvider.PROVIDER_DIGITAL_MAP_PRODUCTS;
        break;
      case 4500:
        provider = DataProvider.PROVIDER_SILICE_DIGITAL;
        break;
      case 4501:
        provider = DataProvider.PROVIDER_TYDAC;
        break;
      case 4502:
        provider = DataProvider.PROVIDER_ALBRECHT_GOLF;
        break;
      case 4503:
        provider = DataProvider.PROVIDER_HEALTH_CH;
        break;
      case 4504:
        provider = DataProvider.PROVIDER_VISITDENMARK;
        break;
      case 4505:
        provider = DataProvider.PROVIDER_FLYHERE;
        break;
      case 4506:
        provider = DataProvider.PROVIDER_DIGITAL_DATA_SERVICES;
        break;
      case 4507:
        provider = DataProvider.PROVIDER_MECOMO;
        break;
      case 4508:
        provider = DataProvider.PROVIDER_ZA_GOVERNMENT;
        break;
      case 4509:
        provider = DataProvider.PROVIDER_SENSIS;
        break;
      case 4510:
        provider = DataProvider.PROVIDER_JJCONNECT;
        break;
      case 4511:
        provider = DataProvider.PROVIDER_OPPLYSNINGEN;
        break;
      case 4512:
        provider = DataProvider.PROVIDER_TELLUS;
        break;
      case 4513:
        provider = DataProvider.PROVIDER_IQONIA;
        break;
      case 4514:
        provider = DataProvider.PROVIDER_BE_GOVERNMENT;
        break;
      case 4515:
        provider = DataProvider.PROVIDER_YELLOWMAP_AG;
        break;
      case 4516:
        provider = DataProvider.PROVIDER_STIFTUNG_GESUNDHEIT;
        break;
      case 4517:
        provider = DataProvider.PROVIDER_GIATA;
        break;
      case 4518:
        provider = DataProvider.PROVIDER_SANPARKS;
        break;
      case 4519:
        provider = DataProvider.PROVIDER_CENTRE_DINFORMATIQUE_POUR_LA_REGION_BRUXELLOISE;
        break;
      case 4520:
        provider = DataProvider.PROVIDER_INFOPORTUGAL;
        break;
      case 4521:
        provider = DataProvider.PROVIDER_NEGOCIOS_DE_TELECOMUNICACOES_E_SISTEMAS_DE_INFORMACAO;
        break;
      case 4522:
        provider = DataProvider.PROVIDER_COLLINS_BARTHOLOMEW;
        break;
      case 4523:
        provider = DataProvider.PROVIDER_PROTECT_PLANET_OCEAN;
        break;
      case 4524:
        provider = DataProvider.PROVIDER_KARTTAKESKUS;
        break;
      case 4525:
        provider = DataProvider.PROVIDER_FI_GOVERNMENT;
        break;
      case 4526:
        provider = DataProvider.PROVIDER_GB_GOVERNMENT;
        break;
      case 4527:
        provider = DataProvider.PROVIDER_EPSILON;
        break;
      case 4528:
        provider = DataProvider.PROVIDER_PARTNER_FRONT_END;
        break;
      case 4529:
        provider = DataProvider.PROVIDER_CARTESIA;
        break;
      case 4530:
        provider = DataProvider.PROVIDER_SE_GOVERNMENT;
        break;
      case 4531:
        provider = DataProvider.PROVIDER_IE_GOVERNMENT;
        break;
      case 4532:
        provider = DataProvider.PROVIDER_LU_GOVERNMENT;
        break;
      case 4533:
        provider = DataProvider.PROVIDER_MAPFLOW;
        break;
      case 4534:
        provider = DataProvider.PROVIDER_TKARTOR;
        break;
      case 4535:
        provider = DataProvider.PROVIDER_JUMPSTART;
        break;
      case 4536:
        provider = DataProvider.PROVIDER_EPTISA;
        break;
      case 4537:
        provider = DataProvider.PROVIDER_MC_GOVERNMENT;
        break;
      case 4538:
        provider = DataProvider.PROVIDER_MONOLIT;
        break;
      case 4539:
        provider = DataProvider.PROVIDER_ENVIRONMENTAL_SYSTEMS_RESEARCH_INSTITUTE;
        break;
      case 4540:
        provider = DataProvider.PROVIDER_MODIS;
        break;
      case 4541:
        provider = DataProvider.PROVIDER_GEOX;
        break;
      case 4542:
        provider = DataProvider.PROVIDER_GEODIRECTORY;
        break;
      case 4543:
        provider = DataProvider.PROVIDER_GEOPLAN;
        break;
      case 4544:
        provider = DataProvider.PROVIDER_INFODIREKT;
        break;
      case 4545:
        provider = DataProvider.PROVIDER_GEOGLOBAL;
        break;
      case 4546:
        provider = DataProvider.PROVIDER_DEUTSCHE_POST;
        break;
      case 4547:
        provider = DataProvider.PROVIDER_TRACASA;
        break;
      case 4548:
        provider = DataProvider.PROVIDER_CORREOS;
        break;
      case 4549:
        provider = DataProvider.PROVIDER_ES_GOVERNMENT;
        break;
      case 4550:
        provider = DataProvider.PROVIDER_EDIMAP;
        break;
      case 4551:
        provider = DataProvider.PROVIDER_VERIZON;
        break;
      case 4552:
        provider = DataProvider.PROVIDER_NATIONAL_GEOGRAPHIC_MAPS;
        break;
      case 4553:
        provider = DataProvider.PROVIDER_PROMAPS;
        break;
      case 4554:
        provider = DataProvider.PROVIDER_CONSODATA;
        break;
      case 4555:
        provider = DataProvider.PROVIDER_DE_AGOSTINI;
        break;
      case 4556:
        provider = DataProvider.PROVIDER_FEDERPARCHI;
        break;
      case 4557:
        provider = DataProvider.PROVIDER_NAVIGO;
        break;
      case 4558:
        provider = DataProvider.PROVIDER_ITALIAMAPPE;
        break;
      case 4559:
        provider = DataProvider.PROVIDER_CZECOT;
        break;
      case 4560:
        provider = DataProvider.PROVIDER_NATURAL_EARTH;
        break;
      case 4561:
        provider = DataProvider.PROVIDER_REGIO;
        break;
      case 4562:
        provider = DataProvider.PROVIDER_SHIPWRECK_CENTRAL;
        break;
      case 4563:
        provider = DataProvider.PROVIDER_RUTGERS_STATE_UNIVERSITY;
        break;
      case 4564:
        provider = DataProvider.PROVIDER_TWINICE;
        break;
      case 4565:
        provider = DataProvider.PROVIDER_NORTHERN_IRELAND_TOURIST_BOARD;
        break;
      case 4566:
        provider = DataProvider.PROVIDER_INFOGROUP;
        break;
      case 4567:
        provider = DataProvider.PROVIDER_TNET;
        break;
      case 4568:
        provider = DataProvider.PROVIDER_CTT_CORREIOS_DE_PORTUGAL;
        break;
      case 4569:
        provider = DataProvider.PROVIDER_EUROPARC;
        break;
      case 4570:
        provider = DataProvider.PROVIDER_IUPPITER;
        break;
      case 4571:
        provider = DataProvider.PROVIDER_MICHAEL_BAUER_INTERNATIONAL;
        break;
      case 4572:
        provider = DataProvider.PROVIDER_LEPTON;
        break;
      case 4573:
        provider = DataProvider.PROVIDER_MAPPOINT;
        break;
      case 4574:
        provider = DataProvider.PROVIDER_GEODATA;
        break;
      case 4575:
        provider = DataProvider.PROVIDER_RU_GOVERNMENT;
        break;
      case 4576:
        provider = DataProvider.PROVIDER_BR_GOVERNMENT;
        break;
      case 4577:
        provider = DataProvider.PROVIDER_AZAVEA;
        break;
      case 4578:
        provider = DataProvider.PROVIDER_NORTHSTAR;
        break;
      case 4579:
        provider = DataProvider.PROVIDER_COMMEDI;
        break;
      case 4580:
        provider = DataProvider.PROVIDER_NEXUS_GEOGRAFICS;
        break;
      case 4581:
        provider = DataProvider.PROVIDER_INFOERA;
        break;
      case 4582:
        provider = DataProvider.PROVIDER_AD_GOVERNMENT;
        break;
      case 4583:
        provider = DataProvider.PROVIDER_MAXXIMA;
        break;
      case 4584:
        provider = DataProvider.PROVIDER_SI_GOVERNMENT;
        break;
      case 4585:
        provider = DataProvider.PROVIDER_TRANSPORT_HI_TECH_CONSULTANTS;
        break;
      case 4586:
        provider = DataProvider.PROVIDER_L1_TECHNOLOGIES;
        break;
      case 4587:
        provider = DataProvider.PROVIDER_TELEMEDIA;
        break;
      case 4588:
        provider = DataProvider.PROVIDER_CDCOM_PROGOROD;
        break;
      case 4589:
        provider = DataProvider.PROVIDER_MIT_CITYGUIDE;
        break;
      case 4590:
        provider = DataProvider.PROVIDER_SUNCART;
        break;
      case 4591:
        provider = DataProvider.PROVIDER_MICROMAPPER;
        break;
      case 4592:
        provider = DataProvider.PROVIDER_RICHI;
        break;
      case 4593:
        provider = DataProvider.PROVIDER_FORUM44;
        break;
      case 4594:
        provider = DataProvider.PROVIDER_SEAT;
        break;
      case 4595:
        provider = DataProvider.PROVIDER_VALASSIS;
        break;
      case 4596:
        provider = DataProvider.PROVIDER_NAVICOM;
        break;
      case 4597:
        provider = DataProvider.PROVIDER_COLTRACK;
        break;
      case 4598:
        provider = DataProvider.PROVIDER_PSMA_AUSTRALIA;
        break;
      case 4599:
        provider = DataProvider.PROVIDER_PT_DUTA_ASTAKONA_GIRINDA;
        break;
      case 4600:
        provider = DataProvider.PROVIDER_CA_GOVERNMENT;
        break;
      case 4601:
        provider = DataProvider.PROVIDER_TOCTOC;
        break;
      case 4602:
        provider = DataProvider.PROVIDER_RMSI;
        break;
      case 4603:
        provider = DataProvider.PROVIDER_TRUE_TECHNOLOGY;
        break;
      case 4604:
        provider = DataProvider.PROVIDER_INCREMENT_P_CORPORATION;
        break;
      case 4605:
        provider = DataProvider.PROVIDER_GOJAVAS;
        break;
      case 4606:
        provider = DataProvider.PROVIDER_GEOINFORMATION_GROUP;
        break;
      case 4607:
        provider = DataProvider.PROVIDER_CYBERSOFT;
        break;
      case 4608:
        provider = DataProvider.PROVIDER_TSENTR_EFFEKTIVNYKH_TEKHNOLOGIY;
        break;
      case 4609:
        provider = DataProvider.PROVIDER_EE_GOVERNMENT;
        break;
      case 4610:
        provider = DataProvider.PROVIDER_GASBUDDY;
        break;
      case 4611:
        provider = DataProvider.PROVIDER_DK_GOVERNMENT;
        break;
      // From here the labels jump to five-digit values with irregular spacing, such as 71105,
      // 71377 and 71425. Only the exact listed codes match, so 71106 returns false even though
      // 71105 is listed.
      case 71105:
        provider = DataProvider.PROVIDER_INFOUSA_NIXIE;
        break;
      case 71377:
        provider = DataProvider.PROVIDER_SG_LAND_TRANSPORT_AUTHORITY;
        break;
      case 71425:
        provider = DataProvider.PROVIDER_SA_SAUDI_POST;
        break;
      case 72129:
        provider = DataProvider.PROVIDER_ZA_RURAL_DEVELOPMENT_LAND_REFORM;
        break;
      // 72481 and 72482 form a pair. The next label, 72497, follows after a gap of fourteen
      // unlisted codes.
      case 72481:
        provider = DataProvider.PROVIDER_SE_TRAFIKVERKET;
        break;
      case 72482:
        provider = DataProvider.PROVIDER_SE_NATURVARDSVERKET;
        break;
      case 72497:
        provider = DataProvider.PROVIDER_IE_ORDNANCE_SURVEY_IRELAND;
        break;
      // 72513 to 72515 is one of several three-code runs in this cluster. 72516 is not listed.
      case 72513:
        provider = DataProvider.PROVIDER_LU_P_AND_T_LUXEMBOURG;
        break;
      case 72514:
        provider = DataProvider.PROVIDER_LU_ADMINISTRATION_DU_CADASTRE_ET_DE_LA_TOPOGRAPHIE;
        break;
      case 72515:
        provider = DataProvider.PROVIDER_LU_NATIONAL_TOURIST_OFFICE;
        break;
      case 72593:
        provider = DataProvider.PROVIDER_MC_PRINCIPAUTE_DE_MONACO;
        break;
      case 72785:
        provider = DataProvider.PROVIDER_ES_CENTRO_NACIONAL_DE_INFORMACION_GEOGRAFICA;
        break;
      case 73201:
        provider = DataProvider.PROVIDER_RU_FNS_KLADR;
        break;
      case 73217:
        provider = DataProvider.PROVIDER_BR_INSTITUTO_BRASILEIRO_DO_MEIO_AMBIENTE_E_DOS_RECURSOS_NATURAIS_RENOVAVEIS;
        break;
      case 73218:
        provider = DataProvider.PROVIDER_BR_MINISTERIO_DO_MEIO_AMBIENTE;
        break;
      case 73219:
        provider = DataProvider.PROVIDER_BR_AGENCIA_NACIONAL_DE_AGUAS;
        break;
      // 73217 to 73222 is the longest run in this stretch, six consecutive codes. 73216 and 73223
      // are unlisted.
      case 73220:
        provider = DataProvider.PROVIDER_BR_INSTITUTO_BRASILEIRO_DE_GEOGRAFIA_E_ESTATISTICA;
        break;
      case 73221:
        provider = DataProvider.PROVIDER_BR_FUNDACAO_NACIONAL_DO_INDIO;
        break;
      case 73222:
        provider = DataProvider.PROVIDER_BR_DEPARTAMENTO_NACIONAL_DE_INFRAESTRUTURA_DE_TRANSPORTES;
        break;
      case 73313:
        provider = DataProvider.PROVIDER_AD_AREA_DE_CARTOGRAFIA;
        break;
      case 73345:
        provider = DataProvider.PROVIDER_SI_AGENCY_FOR_ENVIRONMENT;
        break;
      case 73601:
        provider = DataProvider.PROVIDER_STATISTICS_CANADA;
        break;
      case 73745:
        provider = DataProvider.PROVIDER_EE_MAA_AMET;
        break;
      case 73777:
        provider = DataProvider.PROVIDER_DK_GEODATASTYRELSEN;
        break;
      case 73905:
        provider = DataProvider.PROVIDER_TW_MINISTRY_OF_THE_INTERIOR_SURVEYING_AND_MAPPING_CENTER;
        break;
      case 74049:
        provider = DataProvider.PROVIDER_ISTITUTO_GEOGRAFICO_MILITARE;
        break;
      case 74353:
        provider = DataProvider.PROVIDER_KR_MOLIT;
        break;
      case 74354:
        provider = DataProvider.PROVIDER_KR_MINISTRY_OF_THE_INTERIOR_AND_SAFETY;
        break;
      case 74545:
        provider = DataProvider.PROVIDER_JP_MINISTRY_OF_THE_ENVIRONMENT;
        break;
      case 74897:
        provider = DataProvider.PROVIDER_NZ_LINZ;
        break;
      case 74898:
        provider = DataProvider.PROVIDER_NZ_DOC;
        break;
      case 75297:
        provider = DataProvider.PROVIDER_SURVEY_OF_INDIA;
        break;
      // 75530 to 75534 close this cluster with five consecutive codes. 75535 is not listed.
      case 75530:
        provider = DataProvider.PROVIDER_ZEST;
        break;
      case 75531:
        provider = DataProvider.PROVIDER_EZVOLT;
        break;
      case 75532:
        provider = DataProvider.PROVIDER_JOLT;
        break;
      case 75533:
        provider = DataProvider.PROVIDER_CHARGESMITH;
        break;
      case 75534:
        provider = DataProvider.PROVIDER_PLUGO;
        break;
      // 1120225 stands alone. The next label, 1120241, starts a run through 1120254, so the
      // fifteen values 1120226 to 1120240 in between are rejected.
      case 1120225:
        provider = DataProvider.PROVIDER_GOOGLE_GT_BASEMAP_UPLOAD;
        break;
      case 1120241:
        provider = DataProvider.PROVIDER_GOOGLE_ADSDB;
        break;
      case 1120242:
        provider = DataProvider.PROVIDER_GOOGLE_MACHINE_TRANSLITERATION;
        break;
      case 1120243:
        provider = DataProvider.PROVIDER_GOOGLE_TRAVELSEARCH;
        break;
      case 1120244:
        provider = DataProvider.PROVIDER_GOOGLE_PANORAMIO;
        break;
      case 1120245:
        provider = DataProvider.PROVIDER_GOOGLE_YOUTUBE;
        break;
      case 1120246:
        provider = DataProvider.PROVIDER_GOOGLE_OLD;
        break;
      case 1120247:
        provider = DataProvider.PROVIDER_GOOGLE_STREETVIEW;
        break;
      case 1120248:
        provider = DataProvider.PROVIDER_GOOGLE_ZIPIT;
        break;
      case 1120249:
        provider = DataProvider.PROVIDER_GOOGLE_OYSTER_CONNECT_ROUTES;
        break;
      case 1120250:
        provider = DataProvider.PROVIDER_GOOGLE_GOLDEN;
        break;
      case 1120251:
        provider = DataProvider.PROVIDER_GOOGLE_INNERSPACE;
        break;
      case 1120252:
        provider = DataProvider.PROVIDER_GOOGLE_MAPSEARCH;
        break;
      case 1120253:
        provider = DataProvider.PROVIDER_GOOGLE_CATEGORIES_TEAM;
        break;
      case 1120254:
        provider = DataProvider.PROVIDER_GOOGLE_CROWDSENSUS;
        break;
      // 1123121 and 1123122 form a pair, and 1123137 follows alone. The fourteen values from
      // 1123123 to 1123136 are unsupported.
      case 1123121:
        provider = DataProvider.PROVIDER_US_GNIS;
        break;
      case 1123122:
        provider = DataProvider.PROVIDER_US_LANDSAT;
        break;
      case 1123137:
        provider = DataProvider.PROVIDER_US_NGA_GNS;
        break;
      // Run from 1147153 to 1147165, followed by single codes and short runs up to 1147380. For
      // example, 1147166 to 1147168 fall between this run and 1147169 and are rejected.
      case 1147153:
        provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_WEBSTER_TEXAS;
        break;
      case 1147154:
        provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_AMHERST_MASSACHUSETTS;
        break;
      case 1147155:
        provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_BLOOMINGTON_INDIANA;
        break;
      case 1147156:
        provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_PASADENA_CALIFORNIA;
        break;
      case 1147157:
        provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_CHULA_VISTA_CALIFORNIA;
        break;
      case 1147158:
        provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_TEMPE_ARIZONA;
        break;
      case 1147159:
        provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_COLUMBUS_OHIO;
        break;
      case 1147160:
        provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_PORTAGE_MICHIGAN;
        break;
      case 1147161:
        provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_GEORGETOWN_KENTUCKY;
        break;
      case 1147162:
        provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_GREENVILLE_SOUTH_CAROLINA;
        break;
      case 1147163:
        provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_NASHVILLE_TENNESSEE;
        break;
      case 1147164:
        provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_WASHINGTON_DISTRICT_OF_COLUMBIA;
        break;
      case 1147165:
        provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_BOULDER_COLORADO;
        break;
      case 1147169:
        provider = DataProvider.PROVIDER_NZ_PUBLIC_MUNICIPALITY_ENVIRONMENT_BAY;
        break;
      case 1147185:
        provider = DataProvider.PROVIDER_PL_PUBLIC_MUNICIPALITY_BIELSKO_BIALA;
        break;
      case 1147201:
        provider = DataProvider.PROVIDER_DE_PUBLIC_MUNICIPALITY_FRANKFURT;
        break;
      case 1147202:
        provider = DataProvider.PROVIDER_DE_PUBLIC_MUNICIPALITY_HAMBURG;
        break;
      case 1147203:
        provider = DataProvider.PROVIDER_DE_PUBLIC_MUNICIPALITY_KARLSRUHE;
        break;
      case 1147217:
        provider = DataProvider.PROVIDER_PT_PUBLIC_MUNICIPALITY_SANTA_CRUZ;
        break;
      case 1147233:
        provider = DataProvider.PROVIDER_AT_PUBLIC_MUNICIPALITY_KLAGENFURT;
        break;
      case 1147234:
        provider = DataProvider.PROVIDER_AT_PUBLIC_MUNICIPALITY_LINZ;
        break;
      case 1147249:
        provider = DataProvider.PROVIDER_ES_PUBLIC_MUNICIPALITY_AZKOITIA;
        break;
      case 1147250:
        provider = DataProvider.PROVIDER_ES_PUBLIC_MUNICIPALITY_BEASAIN;
        break;
      case 1147251:
        provider = DataProvider.PROVIDER_ES_PUBLIC_MUNICIPALITY_GIRONA;
        break;
      case 1147252:
        provider = DataProvider.PROVIDER_ES_PUBLIC_MUNICIPALITY_SAN_SEBASTIAN;
        break;
      case 1147253:
        provider = DataProvider.PROVIDER_ES_PUBLIC_MUNICIPALITY_CATALUNYA;
        break;
      case 1147254:
        provider = DataProvider.PROVIDER_ES_PUBLIC_MUNICIPALITY_HONDARRIBIA;
        break;
      case 1147265:
        provider = DataProvider.PROVIDER_AU_PUBLIC_MUNICIPALITY_LAUNCESTON_TASMANIA;
        break;
      case 1147281:
        provider = DataProvider.PROVIDER_IS_PUBLIC_MUNICIPALITY_REYKJAVIK;
        break;
      case 1147297:
        provider = DataProvider.PROVIDER_NL_PUBLIC_MUNICIPALITY_AMELSTEVEEN;
        break;
      case 1147313:
        provider = DataProvider.PROVIDER_BE_PUBLIC_MUNICIPALITY_ANTWERPEN;
        break;
      case 1147329:
        provider = DataProvider.PROVIDER_CA_PUBLIC_MUNICIPALITY_FREDERICTON_NEW_BRUNSWICK;
        break;
      case 1147330:
        provider = DataProvider.PROVIDER_CA_PUBLIC_MUNICIPALITY_KAMLOOPS_BRITISH_COLUMBIA;
        break;
      case 1147331:
        provider = DataProvider.PROVIDER_CA_PUBLIC_MUNICIPALITY_NANAIMO_BRITISH_COLUMBIA;
        break;
      case 1147332:
        provider = DataProvider.PROVIDER_CA_PUBLIC_MUNICIPALITY_BANFF_ALBERTA;
        break;
      case 1147333:
        provider = DataProvider.PROVIDER_CA_PUBLIC_MUNICIPALITY_CALGARY_ALBERTA;
        break;
      case 1147334:
        provider = DataProvider.PROVIDER_CA_PUBLIC_MUNICIPALITY_TORONTO_ONTARIO;
        break;
      case 1147345:
        provider = DataProvider.PROVIDER_SE_PUBLIC_MUNICIPALITY_UMEA;
        break;
      case 1147361:
        provider = DataProvider.PROVIDER_UA_PUBLIC_MUNICIPALITY_KHARKIV;
        break;
      // 1147377 to 1147380 form the last run of this cluster. Nothing between 1147381 and 17923952
      // is listed.
      case 1147377:
        provider = DataProvider.PROVIDER_OTHER_PUBLIC_MUNICIPALITY;
        break;
      case 1147378:
        provider = DataProvider.PROVIDER_FR_PUBLIC_MUNICIPALITY;
        break;
      case 1147379:
        provider = DataProvider.PROVIDER_SG_PUBLIC_MUNICIPALITY;
        break;
      case 1147380:
        provider = DataProvider.PROVIDER_BR_PUBLIC_MUNICIPALITY;
        break;
      // 17923953 stands apart from the run 17924081 to 17924094 that follows it, so the codes in
      // between return false.
      case 17923953:
        provider = DataProvider.PROVIDER_GOOGLE_STREETVIEW_BIZVIEW;
        break;
      case 17924081:
        provider = DataProvider.PROVIDER_GOOGLE_LOCAL_ALGORITHMIC_IDENTITY;
        break;
      case 17924082:
        provider = DataProvider.PROVIDER_GOOGLE_FREEBASE;
        break;
      case 17924083:
        provider = DataProvider.PROVIDER_GOOGLE_HOTELADS;
        break;
      case 17924084:
        provider = DataProvider.PROVIDER_GOOGLE_AUTHORITY_PAGES;
        break;
      case 17924085:
        provider = DataProvider.PROVIDER_GOOGLE_PLACES_API;
        break;
      case 17924086:
        provider = DataProvider.PROVIDER_GOOGLE_NAMEHEATMAP;
        break;
      case 17924087:
        provider = DataProvider.PROVIDER_GOOGLE_MAPMAKER;
        break;
      case 17924088:
        provider = DataProvider.PROVIDER_GOOGLE_LOCAL_CLUSTERING_OPERATOR_OVERRIDE;
        break;
      case 17924089:
        provider = DataProvider.PROVIDER_GOOGLE_SERVED_ON_MAPMAKER;
        break;
      case 17924090:
        provider = DataProvider.PROVIDER_GOOGLE_GT_LOCAL;
        break;
      case 17924091:
        provider = DataProvider.PROVIDER_GOOGLE_LOGS_RANKING_SIGNALS;
        break;
      case 17924092:
        provider = DataProvider.PROVIDER_GOOGLE_ENTITY_NAVBOOST;
        break;
      case 17924093:
        provider = DataProvider.PROVIDER_GOOGLE_RELATED_PLACES;
        break;
      case 17924094:
        provider = DataProvider.PROVIDER_GOOGLE_KNOWN_FOR_TERMS;
        break;
      // 18358033, the pair 18358049 to 18358050 and 18358081 are the only labels around 18
      // million. Every other code near them is rejected.
      case 18358033:
        provider = DataProvider.PROVIDER_OTHER_PUBLIC_MUNICIPALITY_AQUA_CALIENTE_CAHUILLA_INDIANS;
        break;
      case 18358049:
        provider = DataProvider.PROVIDER_FR_PUBLIC_MUNICIPALITY_PONT_AUDEMER;
        break;
      case 18358050:
        provider = DataProvider.PROVIDER_FR_PUBLIC_MUNICIPALITY_BORDEAUX;
        break;
      case 18358081:
        provider = DataProvider.PROVIDER_BR_PUBLIC_MUNICIPALITY_RIO_DE_JANEIRO;
        break;
      // Begins the largest cluster. It runs unbroken from 286732289 to 286732378, then five
      // unlisted codes (286732379 to 286732383), a run from 286732384 to 286732389, one missing
      // code (286732390), and a run from 286732391 to 286732473. All of these values fit within
      // int, so no label can overflow.
      case 286732289:
        provider = DataProvider.PROVIDER_GOOGLE_GT_FUSION;
        break;
      case 286732290:
        provider = DataProvider.PROVIDER_GOOGLE_ZAGAT_CMS;
        break;
      case 286732291:
        provider = DataProvider.PROVIDER_GOOGLE_PLACE_NAVBOOST;
        break;
      case 286732292:
        provider = DataProvider.PROVIDER_GOOGLE_FOOTPRINT;
        break;
      case 286732293:
        provider = DataProvider.PROVIDER_GOOGLE_PRODUCT_TERMS;
        break;
      case 286732294:
        provider = DataProvider.PROVIDER_GOOGLE_POINTCARDS;
        break;
      case 286732295:
        provider = DataProvider.PROVIDER_GOOGLE_BUSINESS_CHAINS;
        break;
      case 286732296:
        provider = DataProvider.PROVIDER_GOOGLE_LOCAL_SUMMARIZATION;
        break;
      case 286732297:
        provider = DataProvider.PROVIDER_GOOGLE_PRONUNCIATIONS;
        break;
      case 286732298:
        provider = DataProvider.PROVIDER_GOOGLE_DUMPLING;
        break;
      case 286732299:
        provider = DataProvider.PROVIDER_GOOGLE_DISTILLERY;
        break;
      case 286732300:
        provider = DataProvider.PROVIDER_GOOGLE_LOCAL_ATTRIBUTE_SUMMARIZATION;
        break;
      case 286732301:
        provider = DataProvider.PROVIDER_GOOGLE_RELATION_MINER;
        break;
      case 286732302:
        provider = DataProvider.PROVIDER_GOOGLE_MAPSPAM;
        break;
      case 286732303:
        provider = DataProvider.PROVIDER_GOOGLE_ROSE;
        break;
      case 286732304:
        provider = DataProvider.PROVIDER_GOOGLE_LOCAL_PLACE_RATINGS;
        break;
      case 286732305:
        provider = DataProvider.PROVIDER_GOOGLE_WIPEOUT;
        break;
      case 286732306:
        provider = DataProvider.PROVIDER_GOOGLE_KNOWLEDGE_GRAPH;
        break;
      case 286732307:
        provider = DataProvider.PROVIDER_GOOGLE_BEEGEES;
        break;
      case 286732308:
        provider = DataProvider.PROVIDER_GOOGLE_REVIEW_SUMMARIZATION;
        break;
      case 286732309:
        provider = DataProvider.PROVIDER_GOOGLE_OFFLINE_NON_CORE_ATTRIBUTE_SUMMARIZATION;
        break;
      case 286732310:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_WORLDMAPS;
        break;
      case 286732311:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_MODERATION;
        break;
      case 286732312:
        provider = DataProvider.PROVIDER_GOOGLE_OYSTER_AUTO_EDITS;
        break;
      case 286732313:
        provider = DataProvider.PROVIDER_GOOGLE_LOCAL_ALCHEMY;
        break;
      case 286732314:
        provider = DataProvider.PROVIDER_GOOGLE_KEROUAC;
        break;
      case 286732315:
        provider = DataProvider.PROVIDER_GOOGLE_MOBRANK;
        break;
      case 286732316:
        provider = DataProvider.PROVIDER_GOOGLE_RAPTURE;
        break;
      case 286732317:
        provider = DataProvider.PROVIDER_GOOGLE_CULTURAL_INSTITUTE;
        break;
      case 286732318:
        provider = DataProvider.PROVIDER_GOOGLE_GEOCODES_FROM_LOCAL_FEEDS;
        break;
      case 286732319:
        provider = DataProvider.PROVIDER_GOOGLE_ATTRIBUTES_FROM_CRAWLED_CHAINS;
        break;
      case 286732320:
        provider = DataProvider.PROVIDER_GOOGLE_TACTILE_MAPS;
        break;
      case 286732321:
        provider = DataProvider.PROVIDER_GOOGLE_MAPS_FOR_MOBILE;
        break;
      case 286732322:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_REALTIME;
        break;
      case 286732323:
        provider = DataProvider.PROVIDER_GOOGLE_PROMINENT_PLACES;
        break;
      case 286732324:
        provider = DataProvider.PROVIDER_GOOGLE_PLACE_ACTIONS;
        break;
      case 286732325:
        provider = DataProvider.PROVIDER_GOOGLE_GT_AUTO_EDITS;
        break;
      case 286732326:
        provider = DataProvider.PROVIDER_GOOGLE_WAZE;
        break;
      case 286732327:
        provider = DataProvider.PROVIDER_GOOGLE_ONTHEGO;
        break;
      case 286732328:
        provider = DataProvider.PROVIDER_GOOGLE_GT_IMPORT;
        break;
      case 286732329:
        provider = DataProvider.PROVIDER_GOOGLE_STRUCTURED_DATA;
        break;
      case 286732330:
        provider = DataProvider.PROVIDER_GOOGLE_HELICOPTER;
        break;
      case 286732331:
        provider = DataProvider.PROVIDER_GOOGLE_ROLLBACK;
        break;
      case 286732332:
        provider = DataProvider.PROVIDER_GOOGLE_RIGHTS_REPAIR;
        break;
      case 286732333:
        provider = DataProvider.PROVIDER_GOOGLE_PERFUME;
        break;
      case 286732334:
        provider = DataProvider.PROVIDER_GOOGLE_MAPS_TRANSLATION;
        break;
      case 286732335:
        provider = DataProvider.PROVIDER_GOOGLE_CALL_ME_MAYBE;
        break;
      case 286732336:
        provider = DataProvider.PROVIDER_GOOGLE_LOCAL_UNIVERSAL;
        break;
      case 286732337:
        provider = DataProvider.PROVIDER_GOOGLE_CROUPIER;
        break;
      case 286732338:
        provider = DataProvider.PROVIDER_GOOGLE_SKYSMART;
        break;
      case 286732339:
        provider = DataProvider.PROVIDER_GOOGLE_RIDDLER;
        break;
      case 286732340:
        provider = DataProvider.PROVIDER_GOOGLE_ROADCLOSURES;
        break;
      case 286732341:
        provider = DataProvider.PROVIDER_GOOGLE_SPORE;
        break;
      case 286732342:
        provider = DataProvider.PROVIDER_GOOGLE_LOCALIZATION;
        break;
      case 286732343:
        provider = DataProvider.PROVIDER_GOOGLE_CATTERMS;
        break;
      case 286732344:
        provider = DataProvider.PROVIDER_GOOGLE_GT_FIELD_OPS;
        break;
      case 286732345:
        provider = DataProvider.PROVIDER_GOOGLE_MATCHMAKER;
        break;
      case 286732346:
        provider = DataProvider.PROVIDER_GOOGLE_ARBITRATION;
        break;
      case 286732347:
        provider = DataProvider.PROVIDER_GOOGLE_BIZBUILDER_OPS;
        break;
      case 286732348:
        provider = DataProvider.PROVIDER_GOOGLE_LOCAL_INVENTORY_ADS;
        break;
      case 286732349:
        provider = DataProvider.PROVIDER_GOOGLE_GT_DRAFTY;
        break;
      case 286732350:
        provider = DataProvider.PROVIDER_GOOGLE_HOTELADS_OPS;
        break;
      case 286732351:
        provider = DataProvider.PROVIDER_GOOGLE_MARKERS;
        break;
      case 286732352:
        provider = DataProvider.PROVIDER_GOOGLE_STATE_MACHINE;
        break;
      case 286732353:
        provider = DataProvider.PROVIDER_GOOGLE_ATTRIBUTES_INFERENCE;
        break;
      case 286732354:
        provider = DataProvider.PROVIDER_GOOGLE_BIKESHARE;
        break;
      case 286732355:
        provider = DataProvider.PROVIDER_GOOGLE_GHOSTWRITER;
        break;
      case 286732356:
        provider = DataProvider.PROVIDER_GOOGLE_EDIT_PLATFORM;
        break;
      case 286732357:
        provider = DataProvider.PROVIDER_GOOGLE_BLUE_GINGER;
        break;
      case 286732358:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_TIGER;
        break;
      case 286732359:
        provider = DataProvider.PROVIDER_GOOGLE_HYADES;
        break;
      case 286732360:
        provider = DataProvider.PROVIDER_GOOGLE_WEBQUARRY;
        break;
      case 286732361:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_MADDEN;
        break;
      case 286732362:
        provider = DataProvider.PROVIDER_GOOGLE_ANDROID_PAY;
        break;
      case 286732363:
        provider = DataProvider.PROVIDER_GOOGLE_OPENING_HOURS_TEAM;
        break;
      case 286732364:
        provider = DataProvider.PROVIDER_GOOGLE_LOCAL_DISCOVERY;
        break;
      case 286732365:
        provider = DataProvider.PROVIDER_GOOGLE_LOCAL_HEALTH;
        break;
      case 286732366:
        provider = DataProvider.PROVIDER_GOOGLE_UGC_MAPS;
        break;
      case 286732367:
        provider = DataProvider.PROVIDER_GOOGLE_FIBER;
        break;
      case 286732368:
        provider = DataProvider.PROVIDER_GOOGLE_REVGEO;
        break;
      case 286732369:
        provider = DataProvider.PROVIDER_GOOGLE_HOTELADS_PARTNER_FRONT_END;
        break;
      case 286732370:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_UGC_TASKS;
        break;
      case 286732371:
        provider = DataProvider.PROVIDER_GOOGLE_GEOCODING;
        break;
      case 286732372:
        provider = DataProvider.PROVIDER_GOOGLE_SPYGLASS;
        break;
      case 286732373:
        provider = DataProvider.PROVIDER_GOOGLE_PLUS_CODES_AS_ADDRESSES;
        break;
      case 286732374:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_CHANGES;
        break;
      case 286732375:
        provider = DataProvider.PROVIDER_GOOGLE_HUME;
        break;
      case 286732376:
        provider = DataProvider.PROVIDER_GOOGLE_MEGAMIND;
        break;
      case 286732377:
        provider = DataProvider.PROVIDER_GOOGLE_GT_ROADSYNTH;
        break;
      case 286732378:
        provider = DataProvider.PROVIDER_GOOGLE_FIREBOLT;
        break;
      // Resumes after the five-code gap that follows 286732378, so hasProvider(286732380) returns
      // false.
      case 286732384:
        provider = DataProvider.PROVIDER_GOOGLE_LOCAL_PLACE_OFFERINGS;
        break;
      case 286732385:
        provider = DataProvider.PROVIDER_GOOGLE_UGC_SERVICES;
        break;
      case 286732386:
        provider = DataProvider.PROVIDER_GOOGLE_GEOALIGN;
        break;
      case 286732387:
        provider = DataProvider.PROVIDER_GOOGLE_GT_COMPOUNDS;
        break;
      case 286732388:
        provider = DataProvider.PROVIDER_GOOGLE_FOOD_ORDERING;
        break;
      case 286732389:
        provider = DataProvider.PROVIDER_GOOGLE_HOTEL_KNOWLEDGE_OPS;
        break;
      // 286732390 is skipped between the previous label and this one, so that single code is
      // rejected although both neighbours pass.
      case 286732391:
        provider = DataProvider.PROVIDER_GOOGLE_URAW;
        break;
      case 286732392:
        provider = DataProvider.PROVIDER_GOOGLE_FLYEYE;
        break;
      case 286732393:
        provider = DataProvider.PROVIDER_GOOGLE_YOUKE;
        break;
      case 286732394:
        provider = DataProvider.PROVIDER_GOOGLE_GT_ZEPHYR;
        break;
      case 286732395:
        provider = DataProvider.PROVIDER_GOOGLE_USER_SAFETY;
        break;
      case 286732396:
        provider = DataProvider.PROVIDER_GOOGLE_ADDRESS_MAKER;
        break;
      case 286732397:
        provider = DataProvider.PROVIDER_GOOGLE_UGC_PHOTOS;
        break;
      case 286732398:
        provider = DataProvider.PROVIDER_GOOGLE_GT_WINDCHIME;
        break;
      case 286732399:
        provider = DataProvider.PROVIDER_GOOGLE_SNAG_FIXER;
        break;
      case 286732400:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_DEALS;
        break;
      case 286732401:
        provider = DataProvider.PROVIDER_GOOGLE_LOCAL_PLACE_TOPICS;
        break;
      case 286732402:
        provider = DataProvider.PROVIDER_GOOGLE_PROPERTY_INSIGHTS;
        break;
      case 286732403:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_CONSUMER_MERCHANT_EXPERIMENTS;
        break;
      case 286732404:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_PORTKEY;
        break;
      case 286732405:
        provider = DataProvider.PROVIDER_GOOGLE_ROAD_MAPPER;
        break;
      case 286732406:
        provider = DataProvider.PROVIDER_GOOGLE_LOCATION_PLATFORM;
        break;
      case 286732407:
        provider = DataProvider.PROVIDER_GOOGLE_POSTTRIP;
        break;
      case 286732408:
        provider = DataProvider.PROVIDER_GOOGLE_TRAVEL_DESTINATION;
        break;
      case 286732409:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_DATA_UPLOAD;
        break;
      case 286732410:
        provider = DataProvider.PROVIDER_GOOGLE_BIZBUILDER_CLEANUP;
        break;
      case 286732411:
        provider = DataProvider.PROVIDER_GOOGLE_USER;
        break;
      case 286732412:
        provider = DataProvider.PROVIDER_GOOGLE_STATION;
        break;
      case 286732413:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_FOOD;
        break;
      case 286732414:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_AR;
        break;
      case 286732415:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_TEMPORAL;
        break;
      case 286732416:
        provider = DataProvider.PROVIDER_GOOGLE_SERVICES_MARKETPLACE;
        break;
      case 286732417:
        provider = DataProvider.PROVIDER_GOOGLE_IMT_CLEANUP;
        break;
      case 286732418:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_FOOD_MENU;
        break;
      case 286732419:
        provider = DataProvider.PROVIDER_GOOGLE_CARENAV;
        break;
      case 286732420:
        provider = DataProvider.PROVIDER_GOOGLE_DRIVING_FEEDS;
        break;
      case 286732421:
        provider = DataProvider.PROVIDER_GOOGLE_DRIVING_UGC;
        break;
      case 286732422:
        provider = DataProvider.PROVIDER_GOOGLE_POLAR;
        break;
      case 286732423:
        provider = DataProvider.PROVIDER_GOOGLE_TRIWILD;
        break;
      case 286732424:
        provider = DataProvider.PROVIDER_GOOGLE_CROWD_COMPUTE_OPS;
        break;
      case 286732425:
        provider = DataProvider.PROVIDER_GOOGLE_SA_FROM_WEB;
        break;
      case 286732426:
        provider = DataProvider.PROVIDER_GOOGLE_POI_ALIGNMENT;
        break;
      case 286732427:
        provider = DataProvider.PROVIDER_GOOGLE_SA_FROM_HULK;
        break;
      case 286732428:
        provider = DataProvider.PROVIDER_GOOGLE_SERVICES_INTERACTIONS;
        break;
      case 286732429:
        provider = DataProvider.PROVIDER_GOOGLE_ROADS_UGC_EDITOR;
        break;
      case 286732430:
        provider = DataProvider.PROVIDER_GOOGLE_SA_FROM_NG_INFERENCE;
        break;
      case 286732431:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_DRIVING_VIZ;
        break;
      case 286732432:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_TASKING;
        break;
      case 286732433:
        provider = DataProvider.PROVIDER_GOOGLE_CROWDTASK_DATACOMPUTE;
        break;
      case 286732434:
        provider = DataProvider.PROVIDER_GOOGLE_CROWDTASK_TASKADS;
        break;
      case 286732435:
        provider = DataProvider.PROVIDER_GOOGLE_CROWDTASK_TASKMATE;
        break;
      case 286732436:
        provider = DataProvider.PROVIDER_GOOGLE_CROWDTASK_FURBALL;
        break;
      case 286732437:
        provider = DataProvider.PROVIDER_GOOGLE_CROWDTASK_ADAP;
        break;
      case 286732438:
        provider = DataProvider.PROVIDER_GOOGLE_GPAY;
        break;
      case 286732439:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_UGC_TRUSTED_USERS;
        break;
      case 286732440:
        provider = DataProvider.PROVIDER_GOOGLE_THIRD_PARTY_DATA_PRODUCTION;
        break;
      case 286732441:
        provider = DataProvider.PROVIDER_GOOGLE_GEOTRACKER;
        break;
      case 286732442:
        provider = DataProvider.PROVIDER_GOOGLE_LOCAL_LANDMARK_INFERENCE;
        break;
      case 286732443:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_CLOSED_LOOP;
        break;
      case 286732444:
        provider = DataProvider.PROVIDER_GOOGLE_SA_FROM_MERCHANT_POSTS;
        break;
      case 286732445:
        provider = DataProvider.PROVIDER_GOOGLE_CORE_DATA_RIGHTS;
        break;
      case 286732446:
        provider = DataProvider.PROVIDER_GOOGLE_SA_FROM_USER_REVIEWS;
        break;
      case 286732447:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_CONTENT_FIXER;
        break;
      case 286732448:
        provider = DataProvider.PROVIDER_GOOGLE_POLYGON_REFINEMENT;
        break;
      case 286732449:
        provider = DataProvider.PROVIDER_GOOGLE_HANASU;
        break;
      case 286732450:
        provider = DataProvider.PROVIDER_GOOGLE_FULLRIGHTS_GEO_DATA_UPLOAD;
        break;
      case 286732451:
        provider = DataProvider.PROVIDER_GOOGLE_FULLRIGHTS_3P_OUTREACH_UPLOAD;
        break;
      case 286732452:
        provider = DataProvider.PROVIDER_GOOGLE_ATTRIBUTION_3P_OUTREACH_UPLOAD;
        break;
      case 286732453:
        provider = DataProvider.PROVIDER_GOOGLE_SA_FROM_FOOD_MENUS;
        break;
      case 286732454:
        provider = DataProvider.PROVIDER_GOOGLE_GT_CONSISTENCY_EDITS;
        break;
      case 286732455:
        provider = DataProvider.PROVIDER_GOOGLE_SA_QUALITY;
        break;
      case 286732456:
        provider = DataProvider.PROVIDER_GOOGLE_GDCE_CLEANUP;
        break;
      case 286732457:
        provider = DataProvider.PROVIDER_GOOGLE_UGC_QUALITY_CHAINS;
        break;
      case 286732458:
        provider = DataProvider.PROVIDER_GOOGLE_ATTRIBUTES_DISCOVERY;
        break;
      case 286732459:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_LDE;
        break;
      case 286732460:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_SIGNAL_TRACKING;
        break;
      case 286732461:
        provider = DataProvider.PROVIDER_GOOGLE_UGC_AGGREGATION;
        break;
      case 286732462:
        provider = DataProvider.PROVIDER_GOOGLE_3D_BASEMAP;
        break;
      case 286732463:
        provider = DataProvider.PROVIDER_GOOGLE_MAPFACTS_PRIVACY;
        break;
      case 286732464:
        provider = DataProvider.PROVIDER_GOOGLE_GT_ALF;
        break;
      case 286732465:
        provider = DataProvider.PROVIDER_GOOGLE_GT_OPERATOR_PROVENANCE;
        break;
      case 286732466:
        provider = DataProvider.PROVIDER_GOOGLE_LOCAL_SERVICES_ADS;
        break;
      case 286732467:
        provider = DataProvider.PROVIDER_GOOGLE_GT_LANE_AUTOMATION;
        break;
      case 286732468:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_NG_LOCAL;
        break;
      case 286732469:
        provider = DataProvider.PROVIDER_GOOGLE_MAPFACTS_CLEANUP;
        break;
      case 286732470:
        provider = DataProvider.PROVIDER_GOOGLE_THIRD_PARTY_UGC;
        break;
      case 286732471:
        provider = DataProvider.PROVIDER_GOOGLE_GEO_ISSUE_ADMIN;
        break;
      case 286732472:
        provider = DataProvider.PROVIDER_GOOGLE_VACATION_RENTAL_PARTNERS;
        break;
      case 286732473:
        provider = DataProvider.PROVIDER_GOOGLE_FEED_PROCESSOR_ROAD_INCIDENTS;
        break;
      // Labels stop at 286732473 and restart here, so 286732474 to 286732479 are unsupported. This
      // short run ends at 286732484.
      case 286732480:
        provider = DataProvider.PROVIDER_GOOGLE_DYNAMIC_BASEMAP;
        break;
      case 286732481:
        provider = DataProvider.PROVIDER_GOOGLE_LOCAL_SERVICES_ADS_EMEA;
        break;
      case 286732482:
        provider = DataProvider.PROVIDER_GOOGLE_RWJ_INDIA_FOOD;
        break;
      case 286732483:
        provider = DataProvider.PROVIDER_GOOGLE_GTDS;
        break;
      case 286732484:
        provider = DataProvider.PROVIDER_GOOGLE_SCALABLE_JOURNEYS;
        break;
      // 286785393 to 286785395, then 286785441 alone, then 286785521 to 286785535. These are the
      // highest labels in the switch, so any code above 286785535 returns false.
      case 286785393:
        provider = DataProvider.PROVIDER_GOOGLE_MAPMAKER_MOBILE;
        break;
      case 286785394:
        provider = DataProvider.PROVIDER_GOOGLE_MAPMAKER_PANCAKE;
        break;
      case 286785395:
        provider = DataProvider.PROVIDER_GOOGLE_MAPMAKER_V2;
        break;
      case 286785441:
        provider = DataProvider.PROVIDER_GOOGLE_GT_LOCAL_WITH_RIGHTS;
        break;
      case 286785521:
        provider = DataProvider.PROVIDER_GOOGLE_SYNTHETIC_AREAS;
        break;
      case 286785522:
        provider = DataProvider.PROVIDER_GOOGLE_AUTHORITY_PAGE_PHOTOS;
        break;
      case 286785523:
        provider = DataProvider.PROVIDER_GOOGLE_CROSS_STREETS;
        break;
      case 286785524:
        provider = DataProvider.PROVIDER_GOOGLE_CORRIDORS;
        break;
      case 286785525:
        provider = DataProvider.PROVIDER_GOOGLE_BICYCLE_RENTAL;
        break;
      case 286785526:
        provider = DataProvider.PROVIDER_GOOGLE_CONCRETE_URLS;
        break;
      case 286785527:
        provider = DataProvider.PROVIDER_GOOGLE_LEANBACK;
        break;
      case 286785528:
        provider = DataProvider.PROVIDER_GOOGLE_LOCKED_LISTINGS;
        break;
      case 286785529:
        provider = DataProvider.PROVIDER_GOOGLE_MONITORING;
        break;
      case 286785530:
        provider = DataProvider.PROVIDER_GOOGLE_SPROUT;
        break;
      case 286785531:
        provider = DataProvider.PROVIDER_GOOGLE_LOCAL_SEARCH_QUALITY;
        break;
      case 286785532:
        provider = DataProvider.PROVIDER_GOOGLE_GOBY;
        break;
      case 286785533:
        provider = DataProvider.PROVIDER_GOOGLE_PROBLEM_REPORT;
        break;
      case 286785534:
        provider = DataProvider.PROVIDER_GOOGLE_CANDID;
        break;
      case 286785535:
        provider = DataProvider.PROVIDER_GOOGLE_BIZBUILDER;
        break;
      // These labels lie numerically between 71425 and 72481, which appear much earlier in the
      // switch, so the labels are not kept in numeric order. When checking whether a code is
      // already present, search the whole switch instead of its neighbourhood. The compiler will
      // flag an exact duplicate.
      case 71585:
        provider = DataProvider.PROVIDER_NO_NORSK_EIENDOMSINFORMASJON;
        break;
      case 71586:
        provider = DataProvider.PROVIDER_NO_POSTEN_NORGE_AS;
        break;
      case 71601:
        provider = DataProvider.PROVIDER_CH_SWISS_POST;
        break;
      case 71602:
        provider = DataProvider.PROVIDER_CH_SWISSTOPO;
        break;
      case 71603:
        provider = DataProvider.PROVIDER_CH_SWISS_NATIONAL_PARK;
        break;
      case 71649:
        provider = DataProvider.PROVIDER_BUNDESAMT_KARTOGRAPHIE_UND_GEODASIE;
        break;
      case 71650:
        provider = DataProvider.PROVIDER_BUNDESNETZAGENTUR;
        break;
      // 71697 to 71710 is a run of fourteen consecutive codes. 71696 and 71711 are not listed.
      case 71697:
        provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY;
        break;
      case 71698:
        provider = DataProvider.PROVIDER_NZ_PUBLIC_MUNICIPALITY;
        break;
      case 71699:
        provider = DataProvider.PROVIDER_PL_PUBLIC_MUNICIPALITY;
        break;
      case 71700:
        provider = DataProvider.PROVIDER_DE_PUBLIC_MUNICIPALITY;
        break;
      case 71701:
        provider = DataProvider.PROVIDER_PT_PUBLIC_MUNICIPALITY;
        break;
      case 71702:
        provider = DataProvider.PROVIDER_AT_PUBLIC_MUNICIPALITY;
        break;
      case 71703:
        provider = DataProvider.PROVIDER_ES_PUBLIC_MUNICIPALITY;
        break;
      case 71704:
        provider = DataProvider.PROVIDER_AU_PUBLIC_MUNICIPALITY;
        break;
      case 71705:
        provider = DataProvider.PROVIDER_IS_PUBLIC_MUNICIPALITY;
        break;
      case 71706:
        provider = DataProvider.PROVIDER_NL_PUBLIC_MUNICIPALITY;
        break;
      case 71707:
        provider = DataProvider.PROVIDER_BE_PUBLIC_MUNICIPALITY;
        break;
      case 71708:
        provider = DataProvider.PROVIDER_CA_PUBLIC_MUNICIPALITY;
        break;
      case 71709:
        provider = DataProvider.PROVIDER_SE_PUBLIC_MUNICIPALITY;
        break;
      case 71710:
        provider = DataProvider.PROVIDER_UA_PUBLIC_MUNICIPALITY;
        break;
      case 71889:
        provider = DataProvider.PROVIDER_FR_INSTITUT_GEOGRAPHIQUE_NATIONAL;
        break;
      case 71890:
        provider = DataProvider.PROVIDER_FR_CADASTRE;
        break;
      case 71969:
        provider = DataProvider.PROVIDER_NL_KADASTER;
        break;
      case 71970:
        provider = DataProvider.PROVIDER_NL_BOARD_OF_TOURISM_AND_CONVENTIONS;
        break;
      case 72225:
        provider = DataProvider.PROVIDER_BE_NATIONAAL_GEOGRAFISCH_INSTITUUT;
        break;
      case 72226:
        provider = DataProvider.PROVIDER_BE_BRUSSELS_MOBILITY;
        break;
      case 72401:
        provider = DataProvider.PROVIDER_FI_NATIONAL_ROAD_ADMINISTRATION;
        break;
      case 72402:
        provider = DataProvider.PROVIDER_FI_NATIONAL_LAND_SURVEY;
        break;
      case 72403:
        provider = DataProvider.PROVIDER_FI_STATISTICS_FINLAND;
        break;
      case 72417:
        provider = DataProvider.PROVIDER_GB_ORDNANCE_SURVEY;
        break;
      case 72418:
        provider = DataProvider.PROVIDER_NATURAL_ENGLAND;
        break;
      case 72419:
        provider = DataProvider.PROVIDER_WELSH_GOVERNMENT;
        break;
      case 72420:
        provider = DataProvider.PROVIDER_GB_OFFICE_FOR_NATIONAL_STATISTICS;
        break;
      // The lowest nonzero labels begin here: 4369 to 4379, then 4384 to 4393 and 4400 to 4411.
      // The codes 4380 to 4383 and 4394 to 4399 in between, and every positive value below 4369,
      // have no label and return false.
      case 4369:
        provider = DataProvider.PROVIDER_UNKNOWN;
        break;
      case 4370:
        provider = DataProvider.PROVIDER_NAVTEQ;
        break;
      case 4371:
        provider = DataProvider.PROVIDER_TELE_ATLAS;
        break;
      case 4372:
        provider = DataProvider.PROVIDER_TELCONTAR;
        break;
      case 4373:
        provider = DataProvider.PROVIDER_EUROPA;
        break;
      case 4374:
        provider = DataProvider.PROVIDER_ROYAL_MAIL;
        break;
      case 4375:
        provider = DataProvider.PROVIDER_GOOGLE;
        break;
      case 4376:
        provider = DataProvider.PROVIDER_AUTOMOTIVE_NAVIGATION_DATA;
        break;
      case 4377:
        provider = DataProvider.PROVIDER_MAPDATA_SCIENCES;
        break;
      case 4378:
        provider = DataProvider.PROVIDER_MAPONICS;
        break;
      case 4379:
        provider = DataProvider.PROVIDER_SKI_RESORTS;
        break;
      case 4384:
        provider = DataProvider.PROVIDER_ZENRIN;
        break;
      case 4385:
        provider = DataProvider.PROVIDER_SANBORN;
        break;
      case 4386:
        provider = DataProvider.PROVIDER_URBAN_MAPPING;
        break;
      case 4387:
        provider = DataProvider.PROVIDER_US_GOVERNMENT;
        break;
      case 4388:
        provider = DataProvider.PROVIDER_DMTI_SPATIAL;
        break;
      case 4389:
        provider = DataProvider.PROVIDER_INTERNATIONAL_HYDROGRAPHIC_ORGANIZATION;
        break;
      case 4390:
        provider = DataProvider.PROVIDER_MAPLINK;
        break;
      case 4391:
        provider = DataProvider.PROVIDER_KINGWAY;
        break;
      case 4392:
        provider = DataProvider.PROVIDER_GEOCENTRE;
        break;
      case 4393:
        provider = DataProvider.PROVIDER_CN_NATIONAL_FOUNDAMENTAL_GIS;
        break;
      case 4400:
        provider = DataProvider.PROVIDER_CN_MAPABC;
        break;
      case 4401:
        provider = DataProvider.PROVIDER_SMITHSONIAN_INSTITUTE;
        break;
      case 4402:
        provider = DataProvider.PROVIDER_TRACKS_FOR_AFRICA;
        break;
      case 4403:
        provider = DataProvider.PROVIDER_PPWK;
        break;
      case 4404:
        provider = DataProvider.PROVIDER_LEADDOG;
        break;
      case 4405:
        provider = DataProvider.PROVIDER_CENTRE_DONNEES_ASTRONOMIQUES_STRASBOURG;
        break;
      case 4406:
        provider = DataProvider.PROVIDER_GISRAEL;
        break;
      case 4407:
        provider = DataProvider.PROVIDER_BASARSOFT;
        break;
      case 4408:
        provider = DataProvider.PROVIDER_MAPINFO;
        break;
      case 4409:
        provider = DataProvider.PROVIDER_MAPIT;
        break;
      case 4410:
        provider = DataProvider.PROVIDER_GEOBASE;
        break;
      case 4411:
        provider = DataProvider.PROVIDER_ORION;
        break;
      // Run from 4613 to 4727 without gaps. Together with the run that ends at 4611, it leaves
      // 4612 as the only unlisted code between 4416 and 4727. 4728 is not listed.
      case 4613:
        provider = DataProvider.PROVIDER_MURCIA_REGION_GOVERNMENT;
        break;
      case 4614:
        provider = DataProvider.PROVIDER_CORREIOS;
        break;
      case 4615:
        provider = DataProvider.PROVIDER_WEST_WORLD_MEDIA;
        break;
      case 4616:
        provider = DataProvider.PROVIDER_INTERNATIONAL_MAPPING_ASSOCIATION;
        break;
      case 4617:
        provider = DataProvider.PROVIDER_MEDICARE;
        break;
      case 4618:
        provider = DataProvider.PROVIDER_POLARIS;
        break;
      case 4619:
        provider = DataProvider.PROVIDER_TW_GOVERNMENT;
        break;
      case 4620:
        provider = DataProvider.PROVIDER_NORDECA;
        break;
      case 4621:
        provider = DataProvider.PROVIDER_AFRIMAPPING;
        break;
      case 4622:
        provider = DataProvider.PROVIDER_OVERDRIVE;
        break;
      case 4623:
        provider = DataProvider.PROVIDER_PROVIDER_NETWORK_DIRECTORIES;
        break;
      case 4624:
        provider = DataProvider.PROVIDER_BR_MINISTERIO_DA_SAUDE;
        break;
      case 4625:
        provider = DataProvider.PROVIDER_DIGITAL_EGYPT;
        break;
      case 4626:
        provider = DataProvider.PROVIDER_INRIX;
        break;
      case 4627:
        provider = DataProvider.PROVIDER_ARPINDO;
        break;
      case 4628:
        provider = DataProvider.PROVIDER_IT_GOVERNMENT;
        break;
      case 4629:
        provider = DataProvider.PROVIDER_EAST_END_GROUP;
        break;
      case 4630:
        provider = DataProvider.PROVIDER_INGEOLAN;
        break;
      case 4631:
        provider = DataProvider.PROVIDER_SEMACONNECT;
        break;
      case 4632:
        provider = DataProvider.PROVIDER_BLINK;
        break;
      case 4633:
        provider = DataProvider.PROVIDER_EVGO;
        break;
      case 4634:
        provider = DataProvider.PROVIDER_CHARGEPOINT;
        break;
      case 4635:
        provider = DataProvider.PROVIDER_TPL_TRAKKER;
        break;
      case 4636:
        provider = DataProvider.PROVIDER_OI;
        break;
      case 4637:
        provider = DataProvider.PROVIDER_MAPARADAR;
        break;
      case 4638:
        provider = DataProvider.PROVIDER_SINGAPORE_POST;
        break;
      case 4639:
        provider = DataProvider.PROVIDER_CHARGEMASTER;
        break;
      case 4640:
        provider = DataProvider.PROVIDER_TESLA;
        break;
      case 4641:
        provider = DataProvider.PROVIDER_VISICOM;
        break;
      case 4642:
        provider = DataProvider.PROVIDER_GEOLYSIS;
        break;
      case 4643:
        provider = DataProvider.PROVIDER_ZEPHEIRA;
        break;
      case 4644:
        provider = DataProvider.PROVIDER_HUBJECT;
        break;
      case 4645:
        provider = DataProvider.PROVIDER_PODPOINT;
        break;
      case 4646:
        provider = DataProvider.PROVIDER_CHARGEFOX;
        break;
      case 4647:
        provider = DataProvider.PROVIDER_KR_GOVERNMENT;
        break;
      case 4648:
        provider = DataProvider.PROVIDER_CRITCHLOW;
        break;
      case 4649:
        provider = DataProvider.PROVIDER_EIFRIG;
        break;
      case 4650:
        provider = DataProvider.PROVIDER_GIREVE;
        break;
      case 4651:
        provider = DataProvider.PROVIDER_CN_NAVINFO;
        break;
      case 4652:
        provider = DataProvider.PROVIDER_JAPAN_CHARGE_NETWORK;
        break;
      case 4653:
        provider = DataProvider.PROVIDER_NOBIL;
        break;
      case 4654:
        provider = DataProvider.PROVIDER_INDIA_BANKS;
        break;
      case 4655:
        provider = DataProvider.PROVIDER_INDONESIA_ELECTION_KPU;
        break;
      case 4656:
        provider = DataProvider.PROVIDER_CAREERS360;
        break;
      case 4657:
        provider = DataProvider.PROVIDER_SOURCE_LONDON;
        break;
      case 4658:
        provider = DataProvider.PROVIDER_EVBOX;
        break;
      case 4659:
        provider = DataProvider.PROVIDER_JP_GOVERNMENT;
        break;
      case 4660:
        provider = DataProvider.PROVIDER_YUMYUM;
        break;
      case 4661:
        provider = DataProvider.PROVIDER_HWW_AUSTRALIA;
        break;
      case 4662:
        provider = DataProvider.PROVIDER_CINERGY;
        break;
      case 4663:
        provider = DataProvider.PROVIDER_MTIME;
        break;
      case 4664:
        provider = DataProvider.PROVIDER_KULTUNAUT;
        break;
      case 4665:
        provider = DataProvider.PROVIDER_BLITZ;
        break;
      case 4666:
        provider = DataProvider.PROVIDER_PIA;
        break;
      case 4667:
        provider = DataProvider.PROVIDER_INTERPARK;
        break;
      case 4668:
        provider = DataProvider.PROVIDER_CINEMA_ONLINE;
        break;
      case 4669:
        provider = DataProvider.PROVIDER_BELBIOS;
        break;
      case 4670:
        provider = DataProvider.PROVIDER_MOVIESEER;
        break;
      case 4671:
        provider = DataProvider.PROVIDER_SODAMEDYA;
        break;
      case 4672:
        provider = DataProvider.PROVIDER_ATMOVIES;
        break;
      case 4673:
        provider = DataProvider.PROVIDER_HOTELBEDS;
        break;
      case 4674:
        provider = DataProvider.PROVIDER_VERICRED;
        break;
      case 4675:
        provider = DataProvider.PROVIDER_CIRRANTIC;
        break;
      case 4676:
        provider = DataProvider.PROVIDER_GOGO_LABS;
        break;
      case 4677:
        provider = DataProvider.PROVIDER_ELECTRIFY_AMERICA;
        break;
      case 4678:
        provider = DataProvider.PROVIDER_CMS_MPPUF;
        break;
      case 4679:
        provider = DataProvider.PROVIDER_DIGIROAD;
        break;
      case 4680:
        provider = DataProvider.PROVIDER_KONTEX_GEOMATICS;
        break;
      case 4681:
        provider = DataProvider.PROVIDER_NZ_GOVERNMENT;
        break;
      case 4682:
        provider = DataProvider.PROVIDER_FASTNED;
        break;
      case 4683:
        provider = DataProvider.PROVIDER_DESTINY_CS;
        break;
      case 4684:
        provider = DataProvider.PROVIDER_IONITY;
        break;
      case 4685:
        provider = DataProvider.PROVIDER_EV_CONNECT;
        break;
      case 4686:
        provider = DataProvider.PROVIDER_PANPAGES;
        break;
      case 4687:
        provider = DataProvider.PROVIDER_ETECNIC;
        break;
      case 4688:
        provider = DataProvider.PROVIDER_VOLTA;
        break;
      case 4689:
        provider = DataProvider.PROVIDER_NISSAN_MEXICO;
        break;
      case 4690:
        provider = DataProvider.PROVIDER_BMW_GROUP_LATIN_AMERICA;
        break;
      case 4691:
        provider = DataProvider.PROVIDER_FEDERAL_ELECTRICITY_COMMISSION_MEXICO;
        break;
      case 4692:
        provider = DataProvider.PROVIDER_VOLVO_CARS_BRASIL;
        break;
      case 4693:
        provider = DataProvider.PROVIDER_CHARGE_AND_PARKING;
        break;
      case 4694:
        provider = DataProvider.PROVIDER_DEDUCE_TECHNOLOGIES;
        break;
      case 4695:
        provider = DataProvider.PROVIDER_SK_TELECOM;
        break;
      case 4696:
        provider = DataProvider.PROVIDER_ECO_MOVEMENT;
        break;
      case 4697:
        provider = DataProvider.PROVIDER_GOOGLE_GMS;
        break;
      case 4698:
        provider = DataProvider.PROVIDER_EASYWAY;
        break;
      case 4699:
        provider = DataProvider.PROVIDER_PHYSICIAN_COMPARE;
        break;
      case 4700:
        provider = DataProvider.PROVIDER_HOSPITAL_COMPARE;
        break;
      case 4701:
        provider = DataProvider.PROVIDER_ENDOLLA_BARCELONA;
        break;
      case 4702:
        provider = DataProvider.PROVIDER_BE_CHARGE;
        break;
      case 4703:
        provider = DataProvider.PROVIDER_ONE_NETWORK;
        break;
      case 4704:
        provider = DataProvider.PROVIDER_CARENAV_DUPLEX;
        break;
      case 4705:
        provider = DataProvider.PROVIDER_CARENAV_POI;
        break;
      case 4706:
        provider = DataProvider.PROVIDER_IN_GOVERNMENT;
        break;
      case 4707:
        provider = DataProvider.PROVIDER_E_ON;
        break;
      case 4708:
        provider = DataProvider.PROVIDER_ELECTRIFY_CANADA;
        break;
      case 4709:
        provider = DataProvider.PROVIDER_GRIDCARS;
        break;
      case 4710:
        provider = DataProvider.PROVIDER_DRIVECO;
        break;
      case 4711:
        provider = DataProvider.PROVIDER_GREEN_ACTION_STUDIOS;
        break;
      case 4712:
        provider = DataProvider.PROVIDER_GREEN_ACTION_STUDIO;
        break;
      case 4713:
        provider = DataProvider.PROVIDER_EVINY;
        break;
      case 4714:
        provider = DataProvider.PROVIDER_MASTERCARD;
        break;
      case 4715:
        provider = DataProvider.PROVIDER_VATTENFALL;
        break;
      case 4716:
        provider = DataProvider.PROVIDER_VIETGIS;
        break;
      case 4717:
        provider = DataProvider.PROVIDER_UNITE;
        break;
      case 4718:
        provider = DataProvider.PROVIDER_NEOGY;
        break;
      case 4719:
        provider = DataProvider.PROVIDER_AMPUP;
        break;
      case 4720:
        provider = DataProvider.PROVIDER_LOOP;
        break;
      case 4721:
        provider = DataProvider.PROVIDER_ELECTRIC_ERA;
        break;
      case 4722:
        provider = DataProvider.PROVIDER_FLO;
        break;
      case 4723:
        provider = DataProvider.PROVIDER_DIGITAL_CHARGING_SOLUTIONS;
        break;
      case 4724:
        provider = DataProvider.PROVIDER_ELECTRIC_PE;
        break;
      case 4725:
        provider = DataProvider.PROVIDER_PLUGSURFING;
        break;
      case 4726:
        provider = DataProvider.PROVIDER_ATHER;
        break;
      case 4727:
        provider = DataProvider.PROVIDER_KAZAM;
        break;
      // 69937 to 69941, then 70001 to 70014, 70193 to 70203, 71185 to 71186 and 71569 to 71571
      // close out the table. Each run is matched only at its exact listed values.
      case 69937:
        provider = DataProvider.PROVIDER_TELE_ATLAS_MULTINET;
        break;
      case 69938:
        provider = DataProvider.PROVIDER_TELE_ATLAS_CODEPOINT;
        break;
      case 69939:
        provider = DataProvider.PROVIDER_TELE_ATLAS_GEOPOST;
        break;
      case 69940:
        provider = DataProvider.PROVIDER_TELE_ATLAS_DATAGEO;
        break;
      case 69941:
        provider = DataProvider.PROVIDER_TELE_ATLAS_ADDRESS_POINTS;
        break;
      case 70001:
        provider = DataProvider.PROVIDER_GOOGLE_HAND_EDIT;
        break;
      case 70002:
        provider = DataProvider.PROVIDER_GOOGLE_BORDERS;
        break;
      case 70003:
        provider = DataProvider.PROVIDER_GOOGLE_SUBRANGE;
        break;
      case 70004:
        provider = DataProvider.PROVIDER_GOOGLE_LOCALSEARCH;
        break;
      case 70005:
        provider = DataProvider.PROVIDER_GOOGLE_TRANSIT;
        break;
      case 70006:
        provider = DataProvider.PROVIDER_GOOGLE_GEOWIKI;
        break;
      case 70007:
        provider = DataProvider.PROVIDER_GOOGLE_CHINA_LOCAL_TEAM;
        break;
      case 70008:
        provider = DataProvider.PROVIDER_GOOGLE_SYNTHESIZED;
        break;
      case 70009:
        provider = DataProvider.PROVIDER_GOOGLE_INTERNAL_TEST;
        break;
      case 70010:
        provider = DataProvider.PROVIDER_GOOGLE_DISPUTED_AREAS;
        break;
      case 70011:
        provider = DataProvider.PROVIDER_GOOGLE_3DWAREHOUSE;
        break;
      case 70012:
        provider = DataProvider.PROVIDER_GOOGLE_GROUNDS_BUILDER;
        break;
      case 70013:
        provider = DataProvider.PROVIDER_GOOGLE_SESAME;
        break;
      case 70014:
        provider = DataProvider.PROVIDER_GOOGLE_GT;
        break;
      case 70193:
        provider = DataProvider.PROVIDER_US_CENSUS;
        break;
      case 70194:
        provider = DataProvider.PROVIDER_US_POSTAL_SERVICE;
        break;
      case 70195:
        provider = DataProvider.PROVIDER_US_GEOLOGICAL_SURVEY;
        break;
      case 70196:
        provider = DataProvider.PROVIDER_US_NATIONAL_GEOSPATIAL_INTELLIGENCE_AGENCY;
        break;
      case 70197:
        provider = DataProvider.PROVIDER_US_SSIBL;
        break;
      case 70198:
        provider = DataProvider.PROVIDER_US_BUREAU_OF_TRANSPORTATION_STATISTICS;
        break;
      case 70199:
        provider = DataProvider.PROVIDER_US_NATIONAL_OCEANIC_AND_ATMOSPHERIC_ADMINISTRATION;
        break;
      case 70200:
        provider = DataProvider.PROVIDER_US_POLAR_GEOSPATIAL_CENTER;
        break;
      case 70201:
        provider = DataProvider.PROVIDER_US_DEPARTMENT_OF_AGRICULTURE;
        break;
      case 70202:
        provider = DataProvider.PROVIDER_US_NPI_REGISTRY;
        break;
      case 70203:
        provider = DataProvider.PROVIDER_US_BUREAU_OF_INDIAN_AFFAIRS;
        break;
      case 71185:
        provider = DataProvider.PROVIDER_MX_NATIONAL_INSTITUTE_STATISTICS_GEOGRAPHY;
        break;
      case 71186:
        provider = DataProvider.PROVIDER_MX_SERVICIO_POSTAL_MEXICANO;
        break;
      case 71569:
        provider = DataProvider.PROVIDER_AT_BUNDESAMT_FUR_EICH_UND_VERMESSUNGSWESEN;
        break;
      case 71570:
        provider = DataProvider.PROVIDER_AT_NATIONAL_TOURIST_OFFICE;
        break;
      case 71571:
        provider = DataProvider.PROVIDER_AT_AUSTRIA_POST;
        break;
      // Any nonzero code without a label, including every negative value, leaves provider null,
      // and the final check turns that into false.
      default:
        provider = null;
        break;
      }
    } else {
      // The zero shortcut: PROVIDER_ANY is assigned without consulting the switch, so 0 always
      // counts as a known provider for kind26.
      provider = DataProvider.PROVIDER_ANY;
    }

    // True whenever a branch assigned a DataProvider constant instead of null. The chosen constant
    // is never returned or stored, so kind26 starts accepting a new code once that code has a
    // label with a non-null assignment.
    return !(provider == null);
  }
}
