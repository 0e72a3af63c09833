package com.brademex.madp.Acts;

import com.brademex.madp.Other.BaseActivitySave;

public class activity_off_filtershekan extends BaseActivitySave {
}
