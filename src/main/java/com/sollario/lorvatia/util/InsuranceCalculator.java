/*
 * Computes insurance rates and premiums from a flattened rate table held in a product's FeeInfo,
 * and turns periods, amounts and currency into display labels. getProductBaofei and
 * calcBaofeiRatio get a rate through calcProductFeilv, which replaces some unlisted or empty
 * inputs with FeeInfo defaults before calling calcFeilvByRuleMode. That method turns the position
 * of each input in its FeeInfo list into one mixed-radix index into the rates list, and returns
 * -1.0 when the index falls outside that list. The formatting helpers do not touch the table and
 * share the static DecimalFormat fields.
 */
package com.sollario.lorvatia.util;

import com.lorvatia.proto.InsuranceProto;

import java.text.DecimalFormat;

public class InsuranceCalculator {
	
	/**
	 * These shared, mutable DecimalFormat instances round half-even. DecimalFormat is not
	 * synchronized, so concurrent calls need outside locking.
	 */
	public static DecimalFormat integerFormat = new DecimalFormat("0");
	public static DecimalFormat oneDecimalFormat = new DecimalFormat("0.0");
	public static DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");
	

	/**
	 * Turns a rate lookup into an amount for baoer, with the formula chosen by the product's
	 * premium mode. The two interleaved-table modes look up with step 2: additional 0 reads the
	 * base rate and 1 reads the extra rate stored next to it. Every other mode reads a single rate
	 * with step 1.
	 */
	public static double getProductBaofei(int duration, int freqCode, double baoer,  int linqufangshi, int term, int dbAmount, String heheMark, String internalDataSource, int jiaofeishuiping, String name, int gender,  String jiaofeiannianxian, int isYiwaiX1000Fuzhong, InsuranceProto.InsuranceProduct product) {
		double rate;
		// Base rate plus the extra rate for each 1000 above the first: base 50, extra 10 and baoer
		// 3000 give 50 + 10 × 2 = 70.
		if (product.getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_YIWAI_YOU_FUJIA) {
			double baseRate = calcProductFeilv(duration, freqCode, linqufangshi, term, dbAmount, heheMark, internalDataSource, jiaofeiannianxian, jiaofeishuiping, name, gender, product,2,0);
			double additionalRate = calcProductFeilv(duration, freqCode, linqufangshi, term, dbAmount, heheMark, internalDataSource, jiaofeiannianxian, jiaofeishuiping, name, gender, product, 2, 1);
            rate = baseRate + additionalRate * ((baoer - 1000.0) / 1000.0);
		} else if (product.getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_JIBEN_KEXUAN) {
			rate = calcProductFeilv(duration, freqCode, linqufangshi, term, dbAmount, heheMark, internalDataSource, jiaofeiannianxian, jiaofeishuiping, name, gender, product,2,0);
			// The extra rate is added once, unscaled, when the flag is positive.
			if (isYiwaiX1000Fuzhong>0) {
				double additionalRate = calcProductFeilv(duration, freqCode, linqufangshi, term, dbAmount, heheMark, internalDataSource, jiaofeiannianxian, jiaofeishuiping, name, gender, product,2,1);
				rate += additionalRate;
			}
			LogUtil.warnMessage("getProductBaofeiFromBaoe\t FeilvCalType.FCT_JIBEN_KEXUAN" + product.getFeeInfo().getPremiumMode() + " " +baoer+" "+rate+" "+product.getStepCount()) ;
			// Without steps the rate scales linearly. With steps the first unit costs the full
			// rate and each further unit costs half: rate 100 and baoer 3 give 100 × 0.5 × 2 + 100
			// = 200.
			if (product.getStepCount() ==0) { 
				rate *= baoer;
			} else {
				rate = rate*0.5*(baoer-1.0)+1.0*rate;
			}
		} else {
			rate = calcProductFeilv(duration, freqCode, linqufangshi, term, dbAmount, heheMark, internalDataSource, jiaofeiannianxian, jiaofeishuiping, name, gender, product,1,0);
			// The divisor is the first listed years value, or 10000 when no years are listed.
			double yearCount = 10000.0;
			if (product.getFeeInfo().getYearsCount()>0) {
				yearCount = product.getFeeInfo().getYears(0);
			}
			LogUtil.warnMessage("getProductBaofeiFromBaoe\t"+product.getFeeInfo().getPremiumMode() + " " +baoer+" "+rate+"  "+baoer/yearCount*rate) ;
			// The per-unit modes multiply baoer by the rate, and the others scale it by
			// baoer/yearCount: baoer 200000, divisor 10000 and rate 12 give 240.
			if (product.getFeeInfo().getPremiumMode()==InsuranceProto.FeeCalculationType.FCT_BAOFEI_SUAN_BAOE) {
				rate = baoer/yearCount*rate;
			} else if (product.getFeeInfo().getPremiumMode()==InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOE) {
				rate = baoer*rate;
			} else if (product.getFeeInfo().getPremiumMode()==InsuranceProto.FeeCalculationType.FCT_FENSHU_SUAN_BAOFEI) {
				rate = baoer*rate;
			} else {
				rate = baoer/yearCount*rate;
			}
		}
		return rate;
	}

	/**
	 * Single-rate lookup with step 1 and additional 0, forwarding the arguments in the same order.
	 */
	public static double calcFeilvDefault(int playAge, int gender, int term, int bonusRate, int dbAmount,
										  String underWritingRules, String channelClass, String name,
										  int jiaofeishuiping, String linqufangshi,
										  int gender2, InsuranceProto.InsuranceProduct product) {
		return InsuranceCalculator.calcProductFeilv(playAge, gender, term, bonusRate,
				dbAmount, underWritingRules, channelClass, name,
				jiaofeishuiping, linqufangshi, gender2, product,1,0);
	}
	
	/**
	 * Resolves the inputs against the product's FeeInfo lists, then looks up the rate with the
	 * given step and additional offset. The string arguments must be non-null, because their
	 * length is read.
	 */
	public static double calcProductFeilv(int playAge, int gender, int term, int bonusRate, int dbAmount, String insuredStatement, String channelClass, String name, int jiaofeishuiping, String linqufangshi, int gender2, InsuranceProto.InsuranceProduct product,int step,int additional) {

		// Falls back to the first discount id not below the term when the given one is not listed
		int fengongxinzi = dbAmount;
		if (product.getFeeInfo().getDiscountIdsCount()>0 && !product.getFeeInfo().getDiscountIdsList().contains(fengongxinzi)) {
			// If no listed id reaches the term, the unlisted value is kept, later matches no slot
			// and adds nothing to the index.
			for (int i=0; i < product.getFeeInfo().getDiscountIdsCount();i++) {
				int fg = product.getFeeInfo().getDiscountIds(i);
				if (fg >= term && fg >= term) {
					fengongxinzi = product.getFeeInfo().getDiscountIds(i);
					break;
				}
			}
		} 
		
		int linqushijian = bonusRate;
		// An unlisted bonus rate becomes the first listed one.
		if (product.getFeeInfo().getBonusRatesCount()>0 && !product.getFeeInfo().getBonusRatesList().contains(bonusRate)) {
			linqushijian = product.getFeeInfo().getBonusRates(0);
		} 

		int jiaofeiannianxian = -1;
		// No caller value is used here. The value is the first listed year, or -1, which the
		// lookup skips because it only searches positive values.
		if (product.getFeeInfo().getYearsCount()>0) {
			jiaofeiannianxian = product.getFeeInfo().getYears(0);
		} 
		
		String tebiejiaofeimoshi = insuredStatement;
		// Only an empty string is replaced by the first entry. A non-empty unlisted string stays
		// and falls to slot 0 in the lookup. The same holds for the tags and names below.
		if (product.getFeeInfo().getRemarksCount()>0 && tebiejiaofeimoshi.length()==0) {
			tebiejiaofeimoshi = product.getFeeInfo().getRemarks(0);
		}
		String guanliyuandaima = channelClass;
		if (product.getFeeInfo().getTagsCount()>0 && guanliyuandaima.length()==0) {
			guanliyuandaima = product.getFeeInfo().getTags(0);
		}

		String nianjin = name;
		if (product.getFeeInfo().getNamesCount()>0 && nianjin.length()==0) {
			nianjin = product.getFeeInfo().getNames(0);
		}
		String dbdaima = linqufangshi;
		// Unlike the fields above, any listed description replaces the caller's value, even a
		// matching one.
		if (product.getFeeInfo().getDescriptionsCount()>0) {
			dbdaima = product.getFeeInfo().getDescriptions(0);
		}

		int baofeijiaofeifangshi = gender2;
		if (product.getFeeInfo().getLevelsCount()>0 && !product.getFeeInfo().getLevelsList().contains(gender2)) {
			baofeijiaofeifangshi = product.getFeeInfo().getLevels(0);
		} 
		// Positions shift here: jiaofeiannianxian feeds the jiaofeifalv slot, jiaofeishuiping
		// feeds the baofeijiaofeifangshi slot, and the resolved level feeds the
		// baofeijiaofeiqixian slot.
		return calcFeilvByRuleMode(product.getFeeInfo(), playAge, gender, term,
				linqushijian, fengongxinzi, tebiejiaofeimoshi, guanliyuandaima,
				jiaofeiannianxian, nianjin, jiaofeishuiping, dbdaima,
				baofeijiaofeifangshi,step,additional);
	}

	/**
	 * Looks up straight from a FeeInfo with step 1 and additional 0, without any of
	 * calcProductFeilv's default substitutions.
	 */
	public static double calcFeilvByRule(InsuranceProto.FeeInfo feeinfo, int playAge,
			int gender, int term, int linqushijian, int fengongxinzi,
			String tebiejiaofeimoshi, String gunliyuandaima,
			double jiaofeifalv, String nianjin, int baofeijiaofeifangshi, String dbdaima,
			int baofeijiaofeiqixian) {
		return calcFeilvByRuleMode(feeinfo, playAge,gender,term,linqushijian,fengongxinzi,tebiejiaofeimoshi,gunliyuandaima,jiaofeifalv,nianjin, baofeijiaofeifangshi,dbdaima,baofeijiaofeiqixian,1,0);
	}
	/**
	 * Maps each input to its slot in the flattened rates list and returns that rate, or -1.0 when
	 * the index is out of range.
	 */
	public static double calcFeilvByRuleMode(InsuranceProto.FeeInfo feeinfo,
											 int playAge, int gender, int term, int linqushijian,
											 int fengongxinzi, String tebiejiaofeimoshi,
											 String gunliyuandaima, double jiaofeifalv, String nianjin,
											 int baofeijiaofeifangshi, String dbdaima,
											 int baofeijiaofeiqixian, int step, int additional) {

		// These two modes have no table: the result is 0.0 when playAge lies within minAmount to
		// maxAmount inclusive, otherwise -1.0.
		if (feeinfo.getPremiumMode()==InsuranceProto.FeeCalculationType.FCT_WANNENG_FUJIA||feeinfo.getPremiumMode()==InsuranceProto.FeeCalculationType.FCT_WANNENG_FUJIA_BUJISUAN) {
			if ((playAge >= feeinfo.getMinAmount() && (playAge <= feeinfo.getMaxAmount()))) {
				return 0.0;
			}
			return -1.0;
		}
		// Strides of the flattened rate table, innermost dimension first
		int djCount = 1;
		if (feeinfo.getLevelsCount()>0) {
			djCount = feeinfo.getLevelsCount();
		}
		int deCount = 1;
		if (feeinfo.getDescriptionsCount()>0) {
			deCount = feeinfo.getDescriptionsCount();
		}
		deCount *= djCount;
		// The baofeijiaofeifangshi dimension has two slots, or one when the term is zero. With 2
		// levels, 3 descriptions and a nonzero term, the strides are 1, 2, 6 and 12.
		int dbCount = 2;
		if(feeinfo.getTerm()==0)
		{
			dbCount = 1;
		}
		dbCount *= deCount;
		int nianjinCount = 1;
		if (feeinfo.getNamesCount()>0) {
			nianjinCount = feeinfo.getNamesCount();
		}
		nianjinCount *= dbCount;
		int yearsCount = 1;
		if(feeinfo.getYearsCount()>0){
			yearsCount = feeinfo.getYearsCount();
		}
		yearsCount *= nianjinCount;
		int remarkCount = 1;
		if(feeinfo.getTagsCount()>0){
			remarkCount = feeinfo.getTagsCount();
		}
		remarkCount *= yearsCount;
		int tagCount = 1;
		if(feeinfo.getRemarksCount()>0){
			tagCount = feeinfo.getRemarksCount();
		}
		tagCount *= remarkCount;
		int discountCount = 1;
		if(feeinfo.getDiscountIdsCount()>0){
			discountCount = feeinfo.getDiscountIdsCount();
		}
		discountCount *= tagCount;
		int bonusCount = 1;
		if(feeinfo.getBonusRatesCount()>0){
			bonusCount = feeinfo.getBonusRatesCount();
		}
		bonusCount *= discountCount;
		int termAmount = 1;
		if(feeinfo.getPeriodsCount()>0){
			termAmount = feeinfo.getPeriodsCount();
		}
		termAmount *= bonusCount;
		// The gender dimension has getProductId() slots, each termAmount wide.
		int ageAmount = feeinfo.getProductId();
		ageAmount *= termAmount;

		// A dimension whose value matches no entry adds 0, which selects slot 0. With duplicate
		// entries the last match wins, because the loops do not break.
		int genderFactor = 0;
		if (djCount>0) {
			for (int i=0;i<feeinfo.getLevelsCount();i++) {
				if (feeinfo.getLevels(i)==baofeijiaofeiqixian) {
					genderFactor = i;
				}
			}
		}
		if (dbdaima.length()>0) {
			int dbcode = -1;
			for (int i=0;i<feeinfo.getDescriptionsCount();i++) {
				if (feeinfo.getDescriptions(i).equals(dbdaima)) {
					dbcode = i;
				}
			}
			if (dbcode >=0) {
				genderFactor += + djCount*dbcode;
			}
		}
		// This value is used as the slot number directly, not searched, and a negative value adds
		// nothing.
		if (baofeijiaofeifangshi>= 0 &&  dbCount >0) {
			genderFactor += deCount*baofeijiaofeifangshi;
		}
		if (nianjin.length()>0) {
			int nianjinCode = -1;
			for (int i=0;i<feeinfo.getNamesCount();i++) {
				if (feeinfo.getNames(i).equals(nianjin)) {
					nianjinCode = i;
				}
			}
			if (nianjinCode>=0) {
				genderFactor += dbCount*nianjinCode;
			}
		}
		if (jiaofeifalv>0) {
			int jiaofeiannianxianCode = -1;
			for (int i=0;i<feeinfo.getYearsCount();i++) {
				if (feeinfo.getYears(i)==jiaofeifalv) {
					jiaofeiannianxianCode = i;
				}
			}
			if (jiaofeiannianxianCode>=0) {
				genderFactor += nianjinCount*jiaofeiannianxianCode;
			}
		}
		if (gunliyuandaima.length()>0) {
			int tebiejiaofeimoshiCode = -1;
			for (int i=0;i<feeinfo.getTagsCount();i++) {
				if (feeinfo.getTags(i).equals(gunliyuandaima)) {
					tebiejiaofeimoshiCode = i;
				}
			}
			if (tebiejiaofeimoshiCode>=0) {
				genderFactor += yearsCount*tebiejiaofeimoshiCode;
			}
		}
		if (tebiejiaofeimoshi.length()>0) {
			int xishuzuCode = -1;
			for (int i=0;i<feeinfo.getRemarksCount();i++) {
				if (feeinfo.getRemarks(i).equals(tebiejiaofeimoshi)) {
					xishuzuCode = i;
				}
			}
			if (xishuzuCode>=0) {
				genderFactor += remarkCount*xishuzuCode;
			}
		}
		
		if (discountCount>0) {
			int fengongxinziCoe = -1;
			for (int i=0;i<feeinfo.getDiscountIdsCount();i++) {
				if (feeinfo.getDiscountIds(i)==fengongxinzi) {
					fengongxinziCoe = i;
				}
			}
			if (fengongxinziCoe>=0) {
				genderFactor += tagCount*fengongxinziCoe;
			}
		}
		
		if (bonusCount>0) {
			int linqushijianCoe = -1;
			for (int i=0;i<feeinfo.getBonusRatesCount();i++) {
				if (feeinfo.getBonusRates(i)==linqushijian) {
					linqushijianCoe = i;
				}
			}
			if (linqushijianCoe>=0) {
				genderFactor += discountCount* linqushijianCoe;
			}
		}
		int termCoe = -1;
		for (int i=0;i<feeinfo.getPeriodsCount();i++) {
			if (feeinfo.getPeriods(i)==term) {
				termCoe = i;
			}
		}
		if (termCoe>=0) {
			genderFactor +=  bonusCount* termCoe;
		}
		genderFactor += termAmount * gender;
		// Age is counted from minAmount, so a playAge below it subtracts whole age blocks from the
		// index.
		genderFactor = genderFactor + ageAmount * (playAge-feeinfo.getMinAmount());

		// Interleaved tables store pairs: index 3 with step 2 and additional 1 reads rates[7].
		genderFactor *= step;
		genderFactor += additional;
		LogUtil.warnMessage("............... linqushijian "+linqushijian+" "+term);
		if (genderFactor < feeinfo.getRatesCount() && genderFactor>=0) {
			return feeinfo.getRates(genderFactor);
		}

		return -1.0;
	}

	/** A plain whole number, rounded: 1234.5 gives "1234" (half-even), 30 gives "30". */
	public static String format(double val) {
		return integerFormat.format(val);
	}

	/**
	 * Amounts of 100000 and up show whole ten-thousands (123456 gives "12万"). From 10000, an exact
	 * multiple shows whole (30000 gives "3万") and other values show one decimal (15000 gives
	 * "1.5万"). Smaller or negative values print as plain integers.
	 */
	public static String formatWan(double val) {
		if (val >=100000.0) {
			return integerFormat.format(val/10000.0)+"万";
		} else if (val >= 10000.0) {
			if (val % 10000.0 == 0.0) {
				return integerFormat.format(val/10000.0)+"万";
			} else {
				return oneDecimalFormat.format(val/10000.0)+"万";
			}
		} else {
			return integerFormat.format(val);
		}
	}

	/**
	 * Non-negative values print as years, except the codes 1, 150 and 200, which get fixed labels.
	 * A negative value names an age: -60 gives "至60岁".
	 */
	public static String formatDuration(int value) {
		String baoxianqixian = "";
		if (value >= 0) {
			baoxianqixian = value+"年";
			if (value ==1) {
				baoxianqixian = "趸交";
			} else if (value==150) {
				baoxianqixian = "缴至领取年限";
			} else if (value == 200) {
				baoxianqixian = "终身";
			}
		} else {
			baoxianqixian = "至"+value*(-1)+"岁";
		}
		return baoxianqixian;
	}
	/**
	 * Only valueType 140 looks at value. Type 120 gives the lifetime label and 160 prints
	 * startPolicyBaoxianQixian2 as years. Any other valueType is printed itself as years when
	 * positive, as an age when negative, or as "1年" when zero.
	 */
	public static String formatPeriodByType(int value, int term, int valueType, int startPolicyBaoxianQixian2) {
		String result = "";
		if (valueType == 140) {
			if (value < 0) {
				result = "至"+value*(-1)+"岁";
			} else if (value == 200) {
				result = "终身" ;
			} else {
				result = value + "年";
			}
		} else if (valueType == 120) {
			result = "终身" ;
		} else if (valueType  == 160) {
			String year = startPolicyBaoxianQixian2+"年";
			result = year;
		} else {
			if (valueType > 0) {
				result = valueType+"年";
			} else {
				if (valueType < 0) {
					result = "至"+valueType*(-1)+"岁";
				} else {
					result = "1年";
				}
			}
		}
		return result;
	}

	public static String formatCurrency(InsuranceProto.InsuranceProduct product){
		String currency = "元";
		if (product.getFeeInfo().getCurrency() == InsuranceProto.CurrencyType.CurrencyType_US){
			currency = "美元";
		}else if (product.getFeeInfo().getCurrency() == InsuranceProto.CurrencyType.CurrencyType_HK){
			currency = "港元";
		}

		return currency;
	}

	/**
	 * WANNENG modes show "-", and medical products and products with no listed periods show one
	 * year. Otherwise value goes through formatDuration.
	 */
	public static String formatPeriodForProduct(InsuranceProto.InsuranceProduct product, int value) {
		String baoxianqixian = "";

		if (product.getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_WANNENG_FUJIA||  product.getFeeInfo().getPremiumMode() == InsuranceProto.FeeCalculationType.FCT_WANNENG_FUJIA_BUJISUAN) {
			baoxianqixian = "-";
		} else {
			if(product.getInsuranceType() == InsuranceProto.Frequency.MT_Medical){
				baoxianqixian = "1年";
			}else {
				if (product.getFeeInfo().getPeriodsCount() == 0 ) {
					baoxianqixian = "1年";
				} else
					baoxianqixian = formatDuration(value);
			}
		}
		return baoxianqixian;
	}
	/**
	 * PT_HUOMIAN products print duration2 as years and medical products show one year. The rest
	 * pass the product deadline as valueType and the profile's duration as the 160 case value.
	 */
	public static String formatInsurancePeriod(InsuranceProto.ClientProfile profile, InsuranceProto.InsuranceProduct product) {
		if (product.getPayType()== InsuranceProto.PayType.PT_HUOMIAN){
			return profile.getDuration2() + "年";
		}
		if(product.getInsuranceType() == InsuranceProto.Frequency.MT_Medical){
			return "1年";
		}
		return formatPeriodByType(profile.getDuration2(),profile.getTerm(),product.getDeadline(),profile.getDuration());
	}
	/**
	 * Derives an amount back from a premium as baoer / rate × divisor, so premium 240 at rate 12
	 * with divisor 10000 gives 200000. Double division does not throw, so a zero rate gives
	 * infinity and a -1.0 lookup miss gives a negative result.
	 */
	public static double calcBaofeiRatio(int playAge, int gender, double baoer,
			int term, int linqushijian, int fengongxinzi,
			String tebiejiaofeimoshi, String gunliyuandaima, int jiaofeifalv,
			String nianjin, int baofeijiaofeifangshi, String dbdaima,
			int baofeijiaofeiqixian, InsuranceProto.InsuranceProduct product) {
		double feilv = calcProductFeilv(playAge, gender, term, linqushijian, fengongxinzi, tebiejiaofeimoshi, gunliyuandaima, dbdaima, jiaofeifalv, nianjin, baofeijiaofeifangshi, product,1,0);
		double yearCount = 10000.0;
		if (product.getFeeInfo().getYearsCount()>0) {
			yearCount = product.getFeeInfo().getYears(0);
		}
		if (product.getFeeInfo().getPremiumMode()==InsuranceProto.FeeCalculationType.FCT_BAOFEI_SUAN_BAOE) {
			return  (baoer/feilv*yearCount);
		} else {
			return  (baoer/feilv*yearCount);
		}
	}
}
