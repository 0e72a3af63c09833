package com.brademex.madp.Acts;

import com.brademex.madp.Other.BaseActivitySave;

public class activity_send_tiket extends BaseActivitySave {
}
