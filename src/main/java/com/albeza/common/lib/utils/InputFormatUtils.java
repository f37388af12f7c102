/*
 * Validates and formats Chinese identity-card numbers, bank-card numbers and mobile numbers, both
 * as plain string checks and masks and as live EditText formatting. The ID check is a chain inside
 * isInvalidIdCard: a regex pass fixes the length and the digits before the area-prefix and
 * birth-year checks slice the string. It needs an instance because the area prefixes are an
 * instance field. Bank-card validation reuses the static Luhn digit routine. The spacing helpers
 * attach TextWatchers whose callbacks share per-watcher state across the before, on and after
 * calls of one edit, and they rewrite the field from inside those callbacks.
 */
package com.albeza.common.lib.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputFormatUtils {
	
	/**
	 * Allowed two-character area prefixes; isValidAreaCode accepts an ID only when its first two
	 * characters equal one of these exactly.
	 */
	private  String areaCodes[] = {"11","12","13","14","15","21","22",
            "23","31","32","33","34","35","36","37","41","42","43",
            "44","45","46","50","51","52","53","54","61","62","63",
            "64","65","71","81","82","91"};
	
	public static InputFormatUtils instance;
	
	/**
	 * Creates the shared instance on the first call and returns that same object afterwards; the
	 * instance methods such as isInvalidIdCard are reached through it.
	 */
	public static InputFormatUtils getInstance(){
		if(instance == null){
			instance = new InputFormatUtils();
		}
		return instance;
	}
	
	// 银行卡校验码计算（Luhn）
	public static char computeBankCardCheckDigit(String nonCheckCodeCardId) {
		// Blank or non-digit input is rejected with IllegalArgumentException, so callers must pass
		// only the digits, without the check digit.
		if (nonCheckCodeCardId == null
				|| nonCheckCodeCardId.trim().length() == 0 || !nonCheckCodeCardId.matches("\\d+")) {
			throw new IllegalArgumentException("Bank card code must be number!");
		}
		char[] chs = nonCheckCodeCardId.trim().toCharArray();
		int luhmSum = 0;
		// Walks from the rightmost digit, with j counting positions from that end; digits at even
		// j are doubled because they become every second digit from the right once the check digit
		// is appended.
		for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
			int k = chs[i] - '0';
			if (j % 2 == 0) {
				k *= 2;
				// A doubled value of 10 to 18 is folded into its digit sum, for example 8 doubled
				// is 16 and becomes 1 + 6 = 7.
				k = k / 10 + k % 10;
			}
			luhmSum += k;
		}
		// Returns the digit that brings the total to a multiple of ten; for "7992739871" the sum
		// is 67, so the result is '3'.
		return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
	}
	
	/**
	 * 身份证验证方法
	 * @param socialnum
	 * @return
	 */
	public boolean isInvalidIdCard(String socialnum) {
		// The result is true for an invalid number, so empty input counts as invalid.
		if(TextUtils.isEmpty(socialnum)){
			return true;
		}
		// The format check must run first: it guarantees length 15 or 18 and digits at every
		// position the later substring and parseInt calls read, which would otherwise throw.
		if (!isValidIdCardFormat(socialnum)) {// 验证身份证的正则表达式
			return true;
		}
		if (!isValidAreaCode(socialnum)) {// 验证身份证的区域码是否存在
			return true;
		}
		if (!isAgeInRange(socialnum)) {// 验证身份证的年龄范围
			return true;
		}
		return false;
	}
	
	/** 未实现，始终返回 false */
    private boolean isBirthdayValid(String year, String month, String day, String birthday) {
    	return false; 
	}

	private String toEighteenDigitId(String oldid) {
		String[] factor = { "7", "9", "10", "5", "8", "4", "2", "1", "6", "3",
				"7", "9", "10", "5", "8", "4", "2" };// 加权因子
		String[] parity = { "1", "0", "X", "9", "8", "7", "6", "5", "4", "3",
				"2" };// 校验码对应值
		if (oldid.length() == 15) {
			String id17 = oldid.substring(0, 6) + "19"
					+ oldid.substring(6);
			int sum = 0;
			int modeRes = 0;
			int[] id17Array = new int[17];
			for (int i = 0; i < 17; i++) {
				id17Array[i] = Integer.parseInt(id17.substring(i, i + 1))
						* Integer.parseInt(factor[i]);
				sum = sum + id17Array[i];
			}
			modeRes = sum % 11;
			String checkCode = parity[modeRes];
			oldid = id17 + checkCode;
		}
		return oldid;
	}

	/** 验证身份证的年龄范围 */
	private boolean isAgeInRange(String socialnum) {
		// 系统当前时间
		int curYear = Calendar.getInstance().get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, hence the + 1.
		int curMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
		int curDay = Calendar.getInstance().get(Calendar.DATE);

		int idcardlength = socialnum.length();
		// A fifteen-digit number carries a two-digit birth year at positions 6 to 7, read as 19xx,
		// and accepts ages 3 to 100 inclusive; only years are compared, so the birth month and day
		// never shift the age.
		if (idcardlength == 15) {
			String birthyear = socialnum.substring(6, 8);
			String birthmonth = socialnum.substring(8, 10);
			String birthday = socialnum.substring(10, 12);
			int age = curYear - Integer.parseInt(("19" + birthyear));
			if(age>=3&&age<=100){
				return true;
			}
		}
		// An eighteen-digit number carries a four-digit year at positions 6 to 9 and accepts ages
		// 3 to 150, so a birth year exactly three years back already passes.
		if (idcardlength == 18) {
			String birthyear = socialnum.substring(6, 10);
			String birthmonth = socialnum.substring(10, 12);
			String birthday = socialnum.substring(12, 14);
			int age = curYear - Integer.parseInt(birthyear);
			if(age>=3&&age<=150){
				return true;
			}
		}
		return false;
	}

	/** 验证身份证校验码 */
	private boolean isValidIdChecksum(String socialnum) {
		String id18 = toEighteenDigitId(socialnum);
		// 判断是否为18位
		if (id18.length() == 18) {
			String[] factor = { "7", "9", "10", "5", "8", "4", "2", "1", "6",
					"3", "7", "9", "10", "5", "8", "4", "2" };// 加权因子
			String[] parity = { "1", "0", "X", "9", "8", "7", "6", "5", "4",
					"3", "2" };// 校验码对应值
			int sum = 0;
			int modeRes = 0;
			int[] id17Array = new int[17];
			for (int i = 0; i < 17; i++) {
				id17Array[i] = Integer.parseInt(id18.substring(i, i + 1))
						* Integer.parseInt(factor[i]);
				sum = sum + id17Array[i];
			}
			modeRes = sum % 11;
			String checkCode = parity[modeRes];
			return checkCode.equalsIgnoreCase(id18.substring(17, 18));
		}
		return false;
	}

	/** 验证身份证的区域码是否存在 */
	private boolean isValidAreaCode(String socialnum) {
		// Needs at least two characters, which the format regex has already guaranteed when
		// isInvalidIdCard calls this.
		String substr = socialnum.substring(0, 2);
		boolean result = false;
		for (String code : areaCodes) {
			if (substr.equals(code)) {
				result = true;
				break;
			}
		}
		return result;
	}

	/** 验证身份证的正则表达式 */
	private boolean isValidIdCardFormat(String socialnum) {
		if (socialnum == null) {
			return false;
		}
		// Accepts a non-zero first digit followed by 14 digits (15 in total), 17 digits (18 in
		// total), or 16 digits plus a final X in either case.
		String regIdCard = "^[1-9]([0-9]{14}|[0-9]{17}|[0-9]{16}[Xx])$";
		return Pattern.matches(regIdCard, socialnum);
	}
	
	/**
	 * 判断银行卡account 是否符合要求
	 * @param cardno 银行卡卡号
	 * @return
	 */
	 public  static boolean isValidBankCard(String cardno){
		 boolean validBankCard = false;
		 // Any non-digit character fails, including the spaces that the spacing helpers insert.
		 if(TextUtils.isEmpty(cardno)||!isDigitsOnly(cardno)){
			 validBankCard = false;
		 }else{
			 // For a 16-digit number, the first 15 digits feed the Luhn routine and the returned
			 // char is compared with the 16th; a number of 13 digits or fewer reaches neither
			 // branch and stays false.
			 if(cardno.length()==16){//只校验16位银行卡，其他长度只判断是否全数字，且大于13位
				 char computeBankCardCheckDigit = InputFormatUtils.computeBankCardCheckDigit(cardno.substring(0, cardno.length()-1));
				 char charAt = cardno.charAt(cardno.length() -1);
				 validBankCard = charAt== computeBankCardCheckDigit;
			 }else if(cardno.length()> 13){
				 validBankCard = true;
			 }
		 }
		return validBankCard;
	}
	
	/**
   	 * 字符串中只包含数字
   	 * @param str  待校验字符串
   	 * @return true: 输入的字符串只有数字 false：字符串中包含数字，中文和字符
   	 */
   	public static boolean isDigitsOnly(String str) {
   	    // The * quantifier lets the empty string match, so "" counts as digits only.
   	    return Pattern.compile("[0-9]*").matcher(str).matches();
   	}

   	/**
   	 * 验证手机号
   	 */
   	public static boolean isPhoneNumber(String phone) {
   		if (TextUtils.isEmpty(phone))
   			return false;
   		// matches() needs the whole string: a leading 1, at least one digit, then nine more, so
   		// any all-digit string of 11 or more characters starting with 1 passes.
   		String regex = "^[1][0-9]+\\d{9}";
   		return phone.matches(regex);
   	}


	/**
	 * 增加手机号的空格
	 * @param editText
	 */
	public static void addPhoneSpacing(final EditText editText) {
		// Groups a phone number 3-4-4, so "13812345678" becomes "138 1234 5678". For each edit the
		// callbacks run in the order before, on, after and share the fields below.
		editText.addTextChangedListener(new TextWatcher() {
			int lastLength = 0;
			int currentLength = 0;
			private char[] chars;
			boolean pendingFormat = false;
			int cursor = 0;
			private StringBuffer buffer = new StringBuffer();
			int oldSpaces = 0;

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				currentLength = s.length();
				buffer.append(s.toString());
				// The !pendingFormat guard matters because afterTextChanged calls setText, which
				// fires these callbacks again while the flag is still true; the nested
				// onTextChanged clears it, so the nested afterTextChanged does nothing and
				// formatting does not recurse.
				if (currentLength != lastLength && currentLength > 3 && !pendingFormat) {
					pendingFormat = true;
				} else {
					pendingFormat = false;
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// Clearing here leaves only the new text in the buffer, since onTextChanged
				// appends to it; oldSpaces records the spaces before the edit so the cursor can
				// later move past any added ones.
				lastLength = s.length();
				if (buffer.length() > 0) {
					buffer.delete(0, buffer.length());
				}
				oldSpaces = 0;
				for (int i = 0; i < s.length(); i++) {
					if (s.charAt(i) == ' ') {
						oldSpaces++;
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (pendingFormat) {

					// The cursor is read before setText replaces the text.
					cursor = editText.getSelectionEnd();

					// All spaces are stripped first so the regrouping starts from bare digits; the
					// index only advances when nothing was deleted.
					for (int i = 0; i < buffer.length(); ) {
						if (buffer.charAt(i) == ' ') {
							buffer.deleteCharAt(i);
						} else {
							i++;
						}
					}
					int spaces = 0;
					for (int i = 0; i < buffer.length(); i++) {
						// Inserting at index 3 shifts later characters, so index 8 of the grown
						// buffer falls after the next four digits; the loop bound grows with each
						// insert.
						if (i == 3 || i == 8) {

							buffer.insert(i, ' ');
							spaces++;
						}
					}

					// The cursor moves right only by the spaces added beyond the earlier count,
					// then it is clamped into the new string's range.
					if (spaces > oldSpaces) {
						cursor += (spaces - oldSpaces);
					}
					chars = new char[buffer.length()];
					buffer.getChars(0, buffer.length(), chars, 0);
					String str = buffer.toString();

					if (cursor > str.length()) {
						cursor = str.length();
					} else if (cursor < 0) {
						cursor = 0;
					}

					editText.setText(str);
					Editable etable = editText.getText();
					Selection.setSelection(etable, cursor);
					pendingFormat = false;
				}
			}
		});

	}

	/**
	 * 增加银行卡的空格
	 * @param editText
	 */
	public static void addBankCardSpacing(final EditText editText) {
		// Same mechanism as addPhoneSpacing but in blocks of four, so "1234567890123456789"
		// becomes "1234 5678 9012 3456 789".
		editText.addTextChangedListener(new TextWatcher() {
			int lastLength = 0;
			int currentLength = 0;
			private char[] chars;
			boolean pendingFormat = false;
			int cursor = 0;
			private StringBuffer buffer = new StringBuffer();
			int oldSpaces = 0;

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				currentLength = s.length();
				buffer.append(s.toString());
				if (currentLength != lastLength && currentLength > 3 && !pendingFormat) {
					pendingFormat = true;
				} else {
					pendingFormat = false;
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				lastLength = s.length();
				if (buffer.length() > 0) {
					buffer.delete(0, buffer.length());
				}
				oldSpaces = 0;
				for (int i = 0; i < s.length(); i++) {
					if (s.charAt(i) == ' ') {
						oldSpaces++;
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (pendingFormat) {

					cursor = editText.getSelectionEnd();

					for (int i = 0; i < buffer.length(); ) {
						if (buffer.charAt(i) == ' ') {
							buffer.deleteCharAt(i);
						} else {
							i++;
						}
					}
					int spaces = 0;
					for (int i = 0; i < buffer.length(); i++) {
						// The indices step by five (four digits plus the inserted space), so
						// digits beyond the 32nd get no further spaces.
						if (i == 4 || i == 9 || i == 14 || i == 19 ||i == 24
								||i == 29||i == 34||i == 39) {
							buffer.insert(i, ' ');
							spaces++;
						}
					}

					if (spaces > oldSpaces) {
						cursor += (spaces - oldSpaces);
					}
					chars = new char[buffer.length()];
					buffer.getChars(0, buffer.length(), chars, 0);
					String str = buffer.toString();

					if (cursor > str.length()) {
						cursor = str.length();
					} else if (cursor < 0) {
						cursor = 0;
					}

					editText.setText(str);
					Editable etable = editText.getText();
					Selection.setSelection(etable, cursor);
					pendingFormat = false;
				}
			}
		});

	}
	/**
	 * 银行卡 ,每四位添加一个空格
	 */
	public static void addFourDigitSpacing(final EditText editText) {
		// Reformats inside onTextChanged and uses the edit's start, before and count to place the
		// cursor.
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s == null) {
					return;
				}
				// position is the index just past the inserted text; when it is before the end,
				// the edit happened inside the text.
				int position = start + count;
				boolean isNeedAddSpacing=position < s.length();
				boolean isNeedAddSpacing3=false;
				if(!isNeedAddSpacing){
					// An edit at the end needs regrouping only when the length is a multiple of 5:
					// typing a fifth digit after "1234" gives "12345", which becomes "1234 5".
					if(s.length() > 0 && s.length() % 5 == 0){
						isNeedAddSpacing3=true;
					}
				}

				// The setText below fires onTextChanged again with the whole text inserted at 0,
				// so position equals the length; a grouped string has length 5k-1 or 5k+1 to 5k+3,
				// never a multiple of 5, so the nested call does nothing.
				if (isNeedAddSpacing||isNeedAddSpacing3) {
					String replace = s.toString().replace(" ", "");
					StringBuilder sb = new StringBuilder();

					for (int i = 0; i < replace.length(); i = i + 4) {
						if (i > 0) {
							sb.append(" ");
						}
						if(i+4 <=replace.length()){
							String substring = replace.substring(i, i + 4);
							sb.append(substring);
						}else {
							String substring = replace.substring(i,replace.length());
							sb.append(substring);
						}
					}
					// 替换之前editText自带的字符串，并把自己分割出来的字符串添加进去
					editText.setText(sb);
					// The cursor is placed near the edit only for single-character inserts or
					// deletions inside the text; end-of-text edits and multi-character pastes in
					// the middle put it at the end.
					if(isNeedAddSpacing&&count<=1){
						if(isNeedAddSpacing){
							if(count==0){//删除
								Editable etable = editText.getText();
								// Deleting the 6 in "1234 5678" gives start 6 and before 1, so i
								// is 6 and the cursor lands at index 6 of "1234 578", where the
								// deleted digit was. A value on a multiple of 5 falls back to
								// start - before, kept non-negative.
								int i = start-before;
								i=i+1;

								if(i%5==0){
									i=(start-before > 0)?start-before:0;
								}else if(i>sb.length()){
									i=sb.length();
								}
								Selection.setSelection(etable, i);
							}else {//添加元素
								Editable etable = editText.getText();
								// Inserting 9 at index 4 of "1234 5678" gives i = 5, a multiple of
								// 5, so the cursor goes to 6, just after the 9 in "1234 9567 8";
								// otherwise it goes to position - before.
								int i = start-before +count;
								if((i)%5==0){
									i=position-before+1;
									if(i >= sb.length()){
										i=sb.length();
									}
									Selection.setSelection(etable,i);
								}else {
									Selection.setSelection(etable,position-before);
								}
							}
						}
					}else {
						Selection.setSelection(editText.getText(), sb.length());
					}

				}
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}
	
	
	/**
   	 * 手机号码加*号
   	 */
   	public static String maskPhoneNumber(String phone) {
   		if (TextUtils.isEmpty(phone)) {
   			return "";
   		}
   		int length = phone.length();
   		// Inputs under 11 characters return a fixed placeholder text instead of a masked value.
   		if (length < 11) {
   			return "未知手机号";
   		}
   		// Keeps the first 3 and last 4 characters, so "13812345678" becomes "138****5678";
   		// whatever lies between them, however long, becomes four stars.
   		return phone.substring(0, 3) + "****"+ phone.substring(phone.length() - 4, phone.length());
   	}
   	
   	/**
   	 * 用户名加*号
   	 */
   	public static String maskUserName(String name) {
   		if (TextUtils.isEmpty(name)) {
   			return "";
   		}
   		// A one- or two-character name gives its first character and one star ("AB" becomes "A*");
   		// a longer name keeps its first and last characters around one star ("ABCD" becomes
   		// "A*D").
   		String firstChar = name.substring(0, 1);
		String lastName = name.substring(name.length() - 1, name.length());
		if(name.length()>2){
			return firstChar+"*"+lastName;
		}
		return firstChar+"*";
   	}
   	
   	/**
   	 * 身份证加*显示
   	 */
   	public static String maskIdCardNo(String idCard) {
   		if (TextUtils.isEmpty(idCard)) {
   			return "";
   		}
		if (idCard.length() < 15) {
			return "未知卡号";
		}
		String result = null;
		// An X anywhere, in either case, takes this branch, where everything from index 2 up to
		// the last two characters becomes 14 stars.
		if(idCard.toLowerCase().contains("x")){
   			StringBuilder sb = new StringBuilder(idCard);
   			sb.replace(2, idCard.length()-2, "**************");
   			result = sb.toString();
   		}else {
   			// The regex wants exactly length - 4 digits between two leading and two trailing
   			// digits, so for an all-digit number it spans the whole string and yields the first
   			// two digits, 13 stars and the last two.
   			result =idCard.replaceAll("(\\d{2})\\d{"+(idCard.length()-4)+"}(\\d{2})", "$1*************$2");
   		}
   		return result;
   	}
	
	/**
   	 * 账户加*显示
   	 */
   	public static String maskAccountNo(String accountNo) {
   		if (TextUtils.isEmpty(accountNo)) {
   			return "";
   		}
		if (accountNo.length() < 8) {
			return accountNo;
		} else if (accountNo.length() < 16) {
			// Keeps ceil((length - 6) / 2) leading characters and stars the next six, so the
			// length is unchanged: 10 characters keep 2 in front and 2 at the end, 11 keep 3 and
			// 2.
			int halfLength = (accountNo.length() - 6)/2 + (accountNo.length() - 6)%2;
			return accountNo.substring(0, halfLength) + "******"
			+ accountNo.substring(halfLength+6);
		} else {
			// From 16 characters on, the first 6 and last 4 are kept around six stars.
			return accountNo.substring(0, 6) + "******"
			+ accountNo.substring(accountNo.length() - 4, accountNo.length());
		}
   	}
	
	/**
	 * 银行卡卡号加*显示
	 */
	public static String maskBankCardNo(String bankCardNo) {
		if (TextUtils.isEmpty(bankCardNo)) {
			return "";
		}

		// Needs at least 6 characters, or substring throws StringIndexOutOfBoundsException;
		// "1234567890123456" gives "123456******3456".
		return bankCardNo.substring(0, 6) + "******" + bankCardNo.substring(bankCardNo.length() - 4, bankCardNo.length());
	}

	/**
	 * 卡号维度显示银行卡: 前面是****，后面最后四位跟着。
	 */
	public static String maskBankCardDisplay(String bankCardNo) {
		if (TextUtils.isEmpty(bankCardNo)) {
			return "";
		}
		// Anything shorter than 14 gives a placeholder; otherwise only the last four characters
		// are real, as in "**** **** **** 3456".
		if(bankCardNo.length() < 14){
			return "未知卡号";
		}
		return "**** **** **** "+ bankCardNo.substring(bankCardNo.length() - 4, bankCardNo.length());
	}
	/**
   	 * 取最后4位数字显示
   	 */
   	public static String lastFourDigits(String bankCardNo) {
   		if (bankCardNo == null) {
   			return "";
   		}
   		String tmp = "";
   		// Strings of four characters or fewer are returned whole.
   		if (bankCardNo.length() > 4) {
   			tmp = bankCardNo.substring(bankCardNo.length() - 4);
   		} else {
   			tmp = bankCardNo;
   		}
   		return tmp;
   	}
   	
      /**
   	 * 判断是否有中国区的国家代码, 如果有,去掉
   	 */
   	public static String stripCountryCode(String phoneNumber) {
   		if (TextUtils.isEmpty(phoneNumber)) {
   			return "";
   		}
   		// Only the literal "+86" prefix is removed; other forms are returned as given.
   		if (phoneNumber.startsWith("+86")) {
   			phoneNumber = phoneNumber.substring(3);
   		}
   		return phoneNumber;
   	}
   	
   	/**
   	 * 去除字符串中空格格式
   	 */
   	public static String removeWhitespace(String account) {
   	    if (account == null) {
   	        return "";
   	    } else {
   	        // The \s* alternative already matches any whitespace run, so every space, tab and line
   	        // break is dropped; "1234 5678" becomes "12345678".
   	        Pattern p = Pattern.compile("\\s*|\t|\r|\n");
   	        Matcher m = p.matcher(account);
   	        return m.replaceAll("");
   	    }
   	}
   	
   	/**
   	 * 每四位加一个空格
   	 * 例：12345678901234567到1234 5678 9012 3456 7
   	 */
   	public static String groupWithSpaces(String s) {
   	    if (TextUtils.isEmpty(s)) {
   	        return "";
   	    }
   	    String result = "";
   	    int length = s.length();
   	    
   	    // Writes c full blocks of four, each followed by a space, then the r leftover characters;
   	    // when the length is a multiple of 4 the result ends in a space, so "12345678" gives "1234
   	    // 5678 ".
   	    int c = length / 4;// 需要切割的段数
   	    int r = length % 4;// 最后余数
   	    for (int i = 0; i < c; i++) {
   	        result = result + s.substring(i * 4, (i + 1) * 4) + " ";
   	    }
   	    if (r > 0) {
   	    	result = result + s.substring(c * 4);
   	    }
   	    return result;
   	}
}
