package com.brademex.madp.Acts;

import com.brademex.madp.Other.BaseActivitySave;

public class activity_video_player extends BaseActivitySave {
}
